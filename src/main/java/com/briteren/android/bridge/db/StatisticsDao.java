/*
 * Answers statistics questions about stored deals for one game type, either for a single declarer
 * seat or for a partnership. Each method turns its enums into strings, picks a query class and a
 * numeric code, and runs the query through FutureUtils.performBlocking on the database of the
 * StatisticsDaoImpl it casts itself to. It then unboxes the Float or Integer result. Partnership
 * methods expand NORTH_SOUTH to the NORTH and SOUTH seats and any other team to EAST and WEST.
 */
package com.briteren.android.bridge.db;

import unnamed.Axis;
import unnamed.ContractSeatPairQuery;
import unnamed.FutureUtils;
import unnamed.Seat;
import unnamed.SeatPairQuery;
import unnamed.SeatQuery;
import unnamed.StatisticsQuery;

public abstract class StatisticsDao {

    /**
     * Every method here casts this to StatisticsDaoImpl, so it works only on that subclass, and
     * each expects its query to return a non-null value for unboxing.
     */
    public final float averageScore(StatisticsDatabase.GameType gameType, Axis team) {
        // Only NORTH_SOUTH takes this branch, while EAST_WEST and also null fall through. The two
        // sides differ only in the code passed to StatisticsQuery: 3 here, 0 otherwise.
        if (team == Axis.NORTH_SOUTH) {
            StatisticsDaoImpl dao = (StatisticsDaoImpl) this;
            StatisticsQuery query = new StatisticsQuery(gameType, (byte) 3);
            return (Float) FutureUtils.performBlocking(dao.__db, true, false, query);
        }
        StatisticsDaoImpl dao = (StatisticsDaoImpl) this;
        StatisticsQuery query = new StatisticsQuery(gameType, (byte) 0);
        return (Float) FutureUtils.performBlocking(dao.__db, true, false, query);
    }

    /**
     * Same shape as averageScore, with its own pair of codes: 6 for NORTH_SOUTH and 5 for any
     * other team.
     */
    public final float averageLevel(StatisticsDatabase.GameType gameType, Axis team) {
        if (team == Axis.NORTH_SOUTH) {
            StatisticsDaoImpl dao = (StatisticsDaoImpl) this;
            StatisticsQuery query = new StatisticsQuery(gameType, (byte) 6);
            return (Float) FutureUtils.performBlocking(dao.__db, true, false, query);
        }
        StatisticsDaoImpl dao = (StatisticsDaoImpl) this;
        StatisticsQuery query = new StatisticsQuery(gameType, (byte) 5);
        return (Float) FutureUtils.performBlocking(dao.__db, true, false, query);
    }

    /**
     * Same shape again, with NORTH_SOUTH using code 1 and any other team code 2. Across the three
     * average methods, StatisticsQuery gets codes 0, 1, 2, 3, 5 and 6.
     */
    public final float averageTricksTaken(StatisticsDatabase.GameType gameType, Axis team) {
        if (team == Axis.NORTH_SOUTH) {
            StatisticsDaoImpl dao = (StatisticsDaoImpl) this;
            StatisticsQuery query = new StatisticsQuery(gameType, (byte) 1);
            return (Float) FutureUtils.performBlocking(dao.__db, true, false, query);
        }
        StatisticsDaoImpl dao = (StatisticsDaoImpl) this;
        StatisticsQuery query = new StatisticsQuery(gameType, (byte) 2);
        return (Float) FutureUtils.performBlocking(dao.__db, true, false, query);
    }

    /**
     * Counts for one declarer seat and one contract type by passing the seat text and the contract
     * text to SeatPairQuery with code 2.
     */
    public final int countContractsByDeclarer(StatisticsDatabase.GameType gameType, Seat declarer,
            StatisticsDatabase.ContractType contractType) {
        // declarer and contractType must be non-null, because toString is called on them directly.
        // The text produced is the same toString form that DealStatisticsInserter stores for these
        // enums.
        String seat = declarer.toString();
        String contract = contractType.toString();
        StatisticsDaoImpl dao = (StatisticsDaoImpl) this;
        SeatPairQuery query = new SeatPairQuery(gameType, seat, contract, (byte) 2);
        return (Integer) FutureUtils.performBlocking(dao.__db, true, false, query);
    }

    /**
     * Partnership form of countContractsByDeclarer. It uses ContractSeatPairQuery with both seats
     * of the side, the contract text and code 0.
     */
    public final int countContractsByPartnership(StatisticsDatabase.GameType gameType, Axis team,
            StatisticsDatabase.ContractType contractType) {
        // For NORTH_SOUTH the first seat is NORTH and the second SOUTH, while the fallthrough
        // sends EAST and then WEST in that order.
        if (team == Axis.NORTH_SOUTH) {
            String first = Seat.NORTH.toString();
            String second = Seat.SOUTH.toString();
            String contract = contractType.toString();
            StatisticsDaoImpl dao = (StatisticsDaoImpl) this;
            ContractSeatPairQuery query = new ContractSeatPairQuery(gameType, first, second, contract, (byte) 0);
            return (Integer) FutureUtils.performBlocking(dao.__db, true, false, query);
        }
        String first = Seat.EAST.toString();
        String second = Seat.WEST.toString();
        String contract = contractType.toString();
        StatisticsDaoImpl dao = (StatisticsDaoImpl) this;
        ContractSeatPairQuery query = new ContractSeatPairQuery(gameType, first, second, contract, (byte) 0);
        return (Integer) FutureUtils.performBlocking(dao.__db, true, false, query);
    }

    /**
     * Same arguments as countContractsByDeclarer, but SeatPairQuery receives code 0 instead of 2.
     */
    public final int countMadeContractsByDeclarer(StatisticsDatabase.GameType gameType, Seat declarer,
            StatisticsDatabase.ContractType contractType) {
        String seat = declarer.toString();
        String contract = contractType.toString();
        StatisticsDaoImpl dao = (StatisticsDaoImpl) this;
        SeatPairQuery query = new SeatPairQuery(gameType, seat, contract, (byte) 0);
        return (Integer) FutureUtils.performBlocking(dao.__db, true, false, query);
    }

    /**
     * Same as countContractsByPartnership except for code 1, and both branches build the same
     * query apart from the seat pair.
     */
    public final int countMadeContractsByPartnership(StatisticsDatabase.GameType gameType, Axis team,
            StatisticsDatabase.ContractType contractType) {
        if (team == Axis.NORTH_SOUTH) {
            String first = Seat.NORTH.toString();
            String second = Seat.SOUTH.toString();
            String contract = contractType.toString();
            StatisticsDaoImpl dao = (StatisticsDaoImpl) this;
            ContractSeatPairQuery query = new ContractSeatPairQuery(gameType, first, second, contract, (byte) 1);
            return (Integer) FutureUtils.performBlocking(dao.__db, true, false, query);
        }
        String first = Seat.EAST.toString();
        String second = Seat.WEST.toString();
        String contract = contractType.toString();
        StatisticsDaoImpl dao = (StatisticsDaoImpl) this;
        ContractSeatPairQuery query = new ContractSeatPairQuery(gameType, first, second, contract, (byte) 1);
        return (Integer) FutureUtils.performBlocking(dao.__db, true, false, query);
    }

    /**
     * Takes only the seat, with no contract type, and runs SeatQuery with code 4.
     */
    public final int countDealsByDeclarer(StatisticsDatabase.GameType gameType, Seat declarer) {
        String seat = declarer.toString();
        StatisticsDaoImpl dao = (StatisticsDaoImpl) this;
        SeatQuery query = new SeatQuery(gameType, seat, (byte) 4);
        return (Integer) FutureUtils.performBlocking(dao.__db, true, false, query);
    }

    /**
     * Passes the partnership's two seat names to SeatPairQuery with code 4. The declarer methods
     * pass seat and contract text to the same class, so what its two strings mean depends on the
     * code.
     */
    public final int countDealsByPartnership(StatisticsDatabase.GameType gameType, Axis team) {
        if (team == Axis.NORTH_SOUTH) {
            String first = Seat.NORTH.toString();
            String second = Seat.SOUTH.toString();
            StatisticsDaoImpl dao = (StatisticsDaoImpl) this;
            SeatPairQuery query = new SeatPairQuery(gameType, first, second, (byte) 4);
            return (Integer) FutureUtils.performBlocking(dao.__db, true, false, query);
        }
        String first = Seat.EAST.toString();
        String second = Seat.WEST.toString();
        StatisticsDaoImpl dao = (StatisticsDaoImpl) this;
        SeatPairQuery query = new SeatPairQuery(gameType, first, second, (byte) 4);
        return (Integer) FutureUtils.performBlocking(dao.__db, true, false, query);
    }

    /**
     * Single-seat query through SeatQuery with code 3.
     */
    public final int countMadeByDeclarer(StatisticsDatabase.GameType gameType, Seat declarer) {
        String seat = declarer.toString();
        StatisticsDaoImpl dao = (StatisticsDaoImpl) this;
        SeatQuery query = new SeatQuery(gameType, seat, (byte) 3);
        return (Integer) FutureUtils.performBlocking(dao.__db, true, false, query);
    }

    /**
     * Seat-pair version through SeatPairQuery code 1, so team EAST_WEST sends EAST and WEST.
     */
    public final int countMadeByPartnership(StatisticsDatabase.GameType gameType, Axis team) {
        if (team == Axis.NORTH_SOUTH) {
            String first = Seat.NORTH.toString();
            String second = Seat.SOUTH.toString();
            StatisticsDaoImpl dao = (StatisticsDaoImpl) this;
            SeatPairQuery query = new SeatPairQuery(gameType, first, second, (byte) 1);
            return (Integer) FutureUtils.performBlocking(dao.__db, true, false, query);
        }
        String first = Seat.EAST.toString();
        String second = Seat.WEST.toString();
        StatisticsDaoImpl dao = (StatisticsDaoImpl) this;
        SeatPairQuery query = new SeatPairQuery(gameType, first, second, (byte) 1);
        return (Integer) FutureUtils.performBlocking(dao.__db, true, false, query);
    }

    /**
     * Single-seat query through SeatQuery with code 2.
     */
    public final int countDownByDeclarer(StatisticsDatabase.GameType gameType, Seat declarer) {
        String seat = declarer.toString();
        StatisticsDaoImpl dao = (StatisticsDaoImpl) this;
        SeatQuery query = new SeatQuery(gameType, seat, (byte) 2);
        return (Integer) FutureUtils.performBlocking(dao.__db, true, false, query);
    }

    /**
     * SeatPairQuery code 3 for the side's two seats.
     */
    public final int countDownByPartnership(StatisticsDatabase.GameType gameType, Axis team) {
        if (team == Axis.NORTH_SOUTH) {
            String first = Seat.NORTH.toString();
            String second = Seat.SOUTH.toString();
            StatisticsDaoImpl dao = (StatisticsDaoImpl) this;
            SeatPairQuery query = new SeatPairQuery(gameType, first, second, (byte) 3);
            return (Integer) FutureUtils.performBlocking(dao.__db, true, false, query);
        }
        String first = Seat.EAST.toString();
        String second = Seat.WEST.toString();
        StatisticsDaoImpl dao = (StatisticsDaoImpl) this;
        SeatPairQuery query = new SeatPairQuery(gameType, first, second, (byte) 3);
        return (Integer) FutureUtils.performBlocking(dao.__db, true, false, query);
    }

    /**
     * Single-seat query through SeatQuery with code 0.
     */
    public final int countDoubledByDeclarer(StatisticsDatabase.GameType gameType, Seat declarer) {
        String seat = declarer.toString();
        StatisticsDaoImpl dao = (StatisticsDaoImpl) this;
        SeatQuery query = new SeatQuery(gameType, seat, (byte) 0);
        return (Integer) FutureUtils.performBlocking(dao.__db, true, false, query);
    }

    /**
     * SeatPairQuery code 5 for the side's two seats.
     */
    public final int countDoubledByPartnership(StatisticsDatabase.GameType gameType, Axis team) {
        if (team == Axis.NORTH_SOUTH) {
            String first = Seat.NORTH.toString();
            String second = Seat.SOUTH.toString();
            StatisticsDaoImpl dao = (StatisticsDaoImpl) this;
            SeatPairQuery query = new SeatPairQuery(gameType, first, second, (byte) 5);
            return (Integer) FutureUtils.performBlocking(dao.__db, true, false, query);
        }
        String first = Seat.EAST.toString();
        String second = Seat.WEST.toString();
        StatisticsDaoImpl dao = (StatisticsDaoImpl) this;
        SeatPairQuery query = new SeatPairQuery(gameType, first, second, (byte) 5);
        return (Integer) FutureUtils.performBlocking(dao.__db, true, false, query);
    }

    /**
     * Single-seat query through SeatQuery with code 1.
     */
    public final int countRedoubledByDeclarer(StatisticsDatabase.GameType gameType, Seat declarer) {
        String seat = declarer.toString();
        StatisticsDaoImpl dao = (StatisticsDaoImpl) this;
        SeatQuery query = new SeatQuery(gameType, seat, (byte) 1);
        return (Integer) FutureUtils.performBlocking(dao.__db, true, false, query);
    }

    /**
     * SeatPairQuery code 6. Across this class, SeatQuery uses codes 0 to 4 and SeatPairQuery codes
     * 0 to 6, each in one method only.
     */
    public final int countRedoubledByPartnership(StatisticsDatabase.GameType gameType, Axis team) {
        if (team == Axis.NORTH_SOUTH) {
            String first = Seat.NORTH.toString();
            String second = Seat.SOUTH.toString();
            StatisticsDaoImpl dao = (StatisticsDaoImpl) this;
            SeatPairQuery query = new SeatPairQuery(gameType, first, second, (byte) 6);
            return (Integer) FutureUtils.performBlocking(dao.__db, true, false, query);
        }
        String first = Seat.EAST.toString();
        String second = Seat.WEST.toString();
        StatisticsDaoImpl dao = (StatisticsDaoImpl) this;
        SeatPairQuery query = new SeatPairQuery(gameType, first, second, (byte) 6);
        return (Integer) FutureUtils.performBlocking(dao.__db, true, false, query);
    }
}
