/*
 * Builds the Room statistics database on Robolectric's application, writes deal and game rows, and
 * checks what the aggregate queries count and average. Deal rows go through the generated DAO's
 * insert adapter and game rows through gameStatisticsDao. Game-statistics counts are read by
 * running DatabaseTask and StatisticsQuery objects through FutureUtils.performBlocking on the
 * DAO's __db. A fresh database is built in open() and closed in close(). The zero counts expected
 * before any insert assume each test starts on an empty file.
 */
package com.briteren.android.bridge.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;
import androidx.sqlite.SQLiteConnection;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.Axis;
import unnamed.DatabaseTask;
import unnamed.FutureUtils;
import unnamed.Seat;
import unnamed.StatisticsQuery;
import unnamed.Suit2;
import unnamed.Vulnerability;

/**
 * A deal's and a game's results written to the statistics database (Room 2.7 with the first
 * commit's _Impl) and read back through its aggregate queries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatisticsDatabaseTest {
    /**
     * Every test writes and reads this game type; the MATCHPOINT and CHICAGO queries check that
     * rows of one type are not counted under another.
     */
    private static final StatisticsDatabase.GameType RUBBER = StatisticsDatabase.GameType.RUBBER;

    private StatisticsDatabase database;
    private StatisticsDaoImpl dao;

    @Before
    public void open() {
        // Built as StatisticsDatabase.getInstance builds it, on the test's application context.
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), StatisticsDatabase.class,
                "statistics_database").allowMainThreadQueries().build();
        // The cast to the generated StatisticsDaoImpl gives the tests direct access to its __db
        // and __insertionAdapterOfDealStatistics fields.
        dao = (StatisticsDaoImpl) database.statisticsDao();
    }

    @After
    public void close() {
        // Closing after each test releases the connection, so the next test's builder opens the
        // file again.
        database.close();
    }

    @Test
    public void madeGameBySouthIsCountedForSouthAndNorthSouth() {
        // One made game in spades by South, at level 4 with 10 tricks and 420 points to
        // North-South; every North-South query below should see exactly this one deal.
        DealStatistics deal = new DealStatistics();
        deal.gameType = RUBBER;
        deal.aiLevel = "3";
        deal.declarer = Seat.SOUTH;
        deal.trumpSuit = Suit2.SPADES;
        deal.vulnerability = Vulnerability.NONE;
        deal.dealer = Seat.NORTH;
        deal.level = 4;
        deal.tricksTaken = 10;
        deal.totalPointsNorthSouthTeam = 420;
        deal.made = true;
        deal.contractType = StatisticsDatabase.ContractType.GAME;
        // As the play screen records a finished deal: the DAO's insert adapter in a write transaction.
        long id = (Long) FutureUtils.performBlocking(dao.__db, false, true,
                connection -> dao.__insertionAdapterOfDealStatistics.insertAndReturnId((SQLiteConnection) connection, deal));
        // insertAndReturnId gives the new row's id, so a positive value means the row was written.
        assertTrue(id > 0);

        // Declarer counts are per seat: the deal is South's, not North's, although both seats
        // belong to NORTH_SOUTH.
        assertEquals(1, dao.countDealsByDeclarer(RUBBER, Seat.SOUTH));
        assertEquals(0, dao.countDealsByDeclarer(RUBBER, Seat.NORTH));
        // Partnership counts put South's deal under NORTH_SOUTH and split it into made (1) and
        // down (0); EAST_WEST declared nothing.
        assertEquals(1, dao.countMadeByPartnership(RUBBER, Axis.NORTH_SOUTH));
        assertEquals(0, dao.countDownByPartnership(RUBBER, Axis.NORTH_SOUTH));
        assertEquals(0, dao.countDealsByPartnership(RUBBER, Axis.EAST_WEST));
        // Contract-type counts match on the stored type, so GAME finds the deal and SMALL_SLAM
        // does not.
        assertEquals(1, dao.countMadeContractsByPartnership(RUBBER, Axis.NORTH_SOUTH, StatisticsDatabase.ContractType.GAME));
        assertEquals(0, dao.countContractsByDeclarer(RUBBER, Seat.SOUTH, StatisticsDatabase.ContractType.SMALL_SLAM));
        // The only North-South deal scored 420, so the average is exactly 420 and the delta can be
        // zero.
        assertEquals(420f, dao.averageScore(RUBBER, Axis.NORTH_SOUTH), 0f);
        // The same seat under MATCHPOINT finds nothing, because the queries filter on game type.
        assertEquals(0, dao.countDealsByDeclarer(StatisticsDatabase.GameType.MATCHPOINT, Seat.SOUTH));
    }

    @Test
    public void finishedGameIsCountedForItsGameType() {
        // The same DatabaseTask is run before and after the insert; it goes from 0 to 1, so it
        // counts the game row written on the next line.
        assertEquals(0, FutureUtils.performBlocking(dao.__db, true, false, new DatabaseTask((byte) 5)));
        // A rubber game row at AI level "3", written through the other DAO of the same database; a
        // positive id means it was stored.
        assertTrue(database.gameStatisticsDao().insertGameStatistics(
                new GameStatistics(RUBBER, "3", Arrays.asList(8, 6), Axis.NORTH_SOUTH)) > 0);
        // With the same byte argument, StatisticsQuery counts 1 under RUBBER and 0 under CHICAGO,
        // so it counts only rows of the game type it is given.
        assertEquals(1, FutureUtils.performBlocking(dao.__db, true, false, new StatisticsQuery(RUBBER, (byte) 8)));
        assertEquals(0, FutureUtils.performBlocking(dao.__db, true, false,
                new StatisticsQuery(StatisticsDatabase.GameType.CHICAGO, (byte) 8)));
        assertEquals(1, FutureUtils.performBlocking(dao.__db, true, false, new DatabaseTask((byte) 5)));
    }

    @Test
    public void noDealsGiveZeroCountsAndAverages() {
        // With nothing written, every count is 0.
        assertEquals(0, dao.countDealsByPartnership(RUBBER, Axis.NORTH_SOUTH));
        // AVG over no rows is SQL NULL, read as 0.
        assertEquals(0f, dao.averageScore(RUBBER, Axis.EAST_WEST), 0f);
    }
}
