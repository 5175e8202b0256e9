/*
 * Immutable record of one finished game to insert into GameStatistics: game type, AI level, score
 * list and winning side, with the list stored as the caller passed it.
 */
package com.briteren.android.bridge.db;

import java.util.List;

import unnamed.Axis;

public final class GameStatistics {
    public final StatisticsDatabase.GameType gameType;

    public final String aiLevel;

    public final List<Integer> scores;

    public final Axis winningTeam;

    public GameStatistics(StatisticsDatabase.GameType gameType,
                          String aiLevel,
                          List<Integer> scores,
                          Axis winningTeam) {
        this.gameType = gameType;
        this.aiLevel = aiLevel;
        this.scores = scores;
        this.winningTeam = winningTeam;
    }
}
