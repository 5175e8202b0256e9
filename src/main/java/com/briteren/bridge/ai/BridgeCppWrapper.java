/*
 * Turns the game's engine requests into request text and passes it to evaluate. A settings engine
 * stores its settings text as its options and rebuilds game options from that text on every read.
 * A command engine sends its code and argument through execute. evaluatePlays builds an "ep"
 * request from the hands and the last trick, then parses the reply into card tokens.
 */
package com.briteren.bridge.ai;

import java.util.ArrayList;
import java.util.List;

import state.SerializedEngineState;

import unnamed.BaseSettings;
import unnamed.BoardResult;
import unnamed.BoardSelection;
import unnamed.CardToken;
import unnamed.CppCommand;
import unnamed.GameOptions;
import unnamed.NativeGameEngine;
import unnamed.PathList;
import unnamed.Trick;

/**
 * The name the game's screens use for the native engine: one engine instance of
 * BridgeCppAiWrapper, whose x() answers every request text ("<code>|<arguments>").
 */
public class BridgeCppWrapper extends BridgeCppAiWrapper implements NativeGameEngine {
    /**
     * Only the settings constructor sets this; getOptions and its aliases read it.
     */
    private BaseSettings config;
    /**
     * Set together with argument only by the two-argument constructor; execute reads both.
     */
    private CppCommand command;
    private String argument;

    public BridgeCppWrapper() {
    }

    /**
     * An engine for one game's settings: the engine keeps their text form (the colon record that
     * BridgeGameConfig.toString writes) as its options.
     */
    public BridgeCppWrapper(BaseSettings config) {
        this.config = config;
        setOptions(new SerializedEngineState(config.toString()));
    }

    public BridgeCppWrapper(CppCommand command, String argument) {
        this.command = command;
        this.argument = argument;
    }

    public final BaseSettings getConfig() {
        return config;
    }

    /**
     * The game options this engine plays under, read from its settings; gameInfo and getRules are
     * the same under the names other callers use.
     */
    public final GameOptions getOptions() {
        // Each call builds a new GameOptions from the settings' text.
        return new GameOptions(config.toString());
    }

    public final GameOptions gameInfo() {
        return getOptions();
    }

    public final GameOptions getRules() {
        return getOptions();
    }

    public final String execute() {
        // A command whose code is "ep" with argument "x" sends "ep|x".
        return evaluate(command.code + "|" + argument);
    }

    public final String N(String request) {
        return evaluate(request);
    }

    public final String query(String request) {
        return evaluate(request);
    }

    public final String sendCommand(String request) {
        return evaluate(request);
    }

    public final String runCommand(String request) {
        return evaluate(request);
    }

    // The deal's double-dummy table, filed under the first board (1 to 4) with the vulnerability.
    public final BoardResult doubleDummyTable(PathList hands, BoardSelection vulnerability) {
        // The second vulnerability constant (ordinal 1) files the table under board 2.
        return BoardResult.solve(hands, vulnerability.ordinal() + 1);
    }

    /**
     * Each legal card of the seat to play with the tricks its side then takes, from the hands
     * still held and the last trick (its trump and leader; once complete, its winner leads next).
     */
    public final List<CardToken> evaluatePlays(PathList hands, List<Trick> tricks) {
        // Only the last trick matters; an empty list throws IndexOutOfBoundsException here.
        Trick trick = tricks.get(tricks.size() - 1);
        // The request starts "ep|<hands>;<trump index>;".
        StringBuilder request = new StringBuilder("ep|").append(hands).append(';')
                .append(trick.trump.getIndex()).append(';');
        if (trick.isComplete()) {
            // A complete trick sends its winner as the next leader and no cards.
            request.append(trick.winner).append(';');
        } else {
            request.append(trick.leader).append(';');
            // The cards already played go out in order, separated by single spaces.
            for (int i = 0; i < trick.cards.size(); i++) {
                request.append(i == 0 ? "" : " ").append(trick.cards.get(i));
            }
        }
        // The reply is "<card> <tricks>" per card, joined with ','.
        List<CardToken> plays = new ArrayList<>();
        for (String play : evaluate(request.toString()).split(",")) {
            // An empty reply splits into one empty piece, so this check returns an empty list
            // instead of a card built from "".
            if (!play.isEmpty()) {
                plays.add(new CardToken(play));
            }
        }
        return plays;
    }
}
