/*
 * A plain row holder with public mutable fields and no behaviour. One instance describes a
 * finished deal of one game type: its contract and result, plus each partnership's total points.
 */
package com.briteren.android.bridge.db;

import unnamed.Seat;
import unnamed.Suit2;
import unnamed.Vulnerability;

/**
 * One finished deal's result, a row of the DealStatistics table; the enums are stored by name.
 * declarer, trumpSuit and contractType stay null for a passed-out deal.
 */
public final class DealStatistics {
    public long id;

    public StatisticsDatabase.GameType gameType;

    public String aiLevel;

    public Seat declarer;

    public Suit2 trumpSuit;

    public Vulnerability vulnerability;

    public Seat dealer;

    public int level;

    public int tricksTaken;

    public int totalPointsNorthSouthTeam;

    public int totalPointsEastWestTeam;

    public boolean made;

    public boolean passedOut;

    public boolean doubled;

    public boolean redoubled;

    public StatisticsDatabase.ContractType contractType;
}
