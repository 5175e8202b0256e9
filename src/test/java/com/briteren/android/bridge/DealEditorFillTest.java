package com.briteren.android.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.briteren.bridge.ai.BridgeCppWrapper;

import org.junit.Test;

import unnamed.BridgeGameConfig;
import unnamed.CardSet;
import unnamed.GameVariation;
import unnamed.PathList;

/**
 * The deal editor's "fill the rest randomly": its request to the engine's dealer, as
 * DealEditorActivity sends it, gives four hands of 13 that keep the cards already placed.
 */
public class DealEditorFillTest {

    @Test
    public void fillTheRestKeepsThePlacedCardsAndGivesEveryHandThirteen() {
        PathList hands = new PathList(4);
        hands.getSegment(0).addCards(new CardSet("ASKSQS"));
        hands.getSegment(1).addCards(new CardSet("2C3C"));
        hands.getSegment(3).addCards(new CardSet("AHKHQHJHTH9H8H7H6H5H4H3H2H"));

        BridgeCppWrapper dealer = new BridgeCppWrapper(new BridgeGameConfig(GameVariation.RUBBER));
        PathList filled = new PathList(dealer.runCommand("drr|" + hands));

        CardSet all = new CardSet();
        for (int seat = 0; seat < 4; seat++) {
            CardSet hand = filled.getSegment(seat);
            assertEquals(13, hand.size());
            assertTrue(hand.containsAll(hands.getSegment(seat)));
            all.addAll(hand);
        }
        assertEquals(52, all.size());
    }
}
