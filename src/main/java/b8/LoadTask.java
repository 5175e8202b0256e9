/*
 * Builds, off the UI thread, a map from the statistics screen's view ids to display texts and
 * hands it to an ActivityBinder, which writes them on the UI thread. run reads the current game
 * type, and loadTexts queries the statistics database for that type. The map covers two overall
 * counts, four seat columns and two partnership columns. The DAO calls return their values
 * directly, so loadTexts waits on the database and must not run on the UI thread.
 */
package b8;

import com.briteren.android.bridge.R;
import com.briteren.android.bridge.StatisticsActivity;
import com.briteren.android.bridge.db.StatisticsDao;
import com.briteren.android.bridge.db.StatisticsDaoImpl;
import com.briteren.android.bridge.db.StatisticsDatabase;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

import unnamed.Axis;
import unnamed.FutureUtils;
import unnamed.Seat;
import unnamed.StatisticsQuery;

/**
 * The statistics screen's load (kind 0), run off the UI thread: the counts of the game type the
 * settings hold now, read from the statistics database and handed to the binder.
 */
public final class LoadTask implements Runnable {
    /**
     * The order must match seatRows in loadTexts: index i of both arrays belongs to the same seat.
     */
    private static final Seat[] SEATS = {Seat.NORTH, Seat.EAST, Seat.SOUTH, Seat.WEST};
    /**
     * Used in declaration order: loadTexts puts type t at row slot 3 + t. Each row reserves
     * exactly four slots (3 to 6) for these, so the enum's length and order must fit those four
     * ids.
     */
    private static final StatisticsDatabase.ContractType[] CONTRACT_TYPES = StatisticsDatabase.ContractType.values();

    public final StatisticsActivity activity;
    public final ActivityBinder binder;
    public final int kind;

    public LoadTask(StatisticsActivity activity, ActivityBinder binder, int kind) {
        this.activity = activity;
        this.binder = binder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The game type is read when the task runs, not when it is built, so a change made before
        // the task starts is picked up.
        binder.show(loadTexts(StatisticsActivity.getGameType()));
    }

    // The statistics_prompt entries' texts by view id; the statistics fragment shows the same.
    public static Map<Integer, String> loadTexts(StatisticsDatabase.GameType gameType) {
        // Plain counts become decimal strings, per-type pairs become "made/declared", and the
        // averages go through format.
        StatisticsDao dao = StatisticsDatabase.getInstance().statisticsDao();
        Map<Integer, String> texts = new HashMap<>();

        // The two overall counts use the implementation's database handle rather than a DAO
        // method, so the DAO must be a StatisticsDaoImpl; any other type fails this cast with a
        // ClassCastException.
        StatisticsDaoImpl impl = (StatisticsDaoImpl) dao;
        // Each result is cast to Integer and unboxed. The two queries differ only in their byte
        // argument, and their results fill the deals-played and games-played entries.
        int deals = (Integer) FutureUtils.performBlocking(impl.__db, true, false, new StatisticsQuery(gameType, (byte) 7));
        int games = (Integer) FutureUtils.performBlocking(impl.__db, true, false, new StatisticsQuery(gameType, (byte) 8));
        // Both overall counts fill only the north-south entries.
        texts.put(R.id.statistics_prompt_deals_played_north_south, String.valueOf(deals));
        texts.put(R.id.statistics_prompt_games_played_north_south, String.valueOf(games));

        // Rows of the seat columns, in the layout's column order north, east, south, west.
        int[][] seatRows = {
                {R.id.statistics_prompt_contracts_north_declared_entry, R.id.statistics_prompt_contracts_north_made_entry,
                        R.id.statistics_prompt_contracts_north_failed_entry, R.id.statistics_prompt_contracts_north_part_score_entry,
                        R.id.statistics_prompt_contracts_north_game_entry, R.id.statistics_prompt_contracts_north_small_slam_entry,
                        R.id.statistics_prompt_contracts_north_grand_slam_entry},
                {R.id.statistics_prompt_contracts_east_declared_entry, R.id.statistics_prompt_contracts_east_made_entry,
                        R.id.statistics_prompt_contracts_east_failed_entry, R.id.statistics_prompt_contracts_east_part_score_entry,
                        R.id.statistics_prompt_contracts_east_game_entry, R.id.statistics_prompt_contracts_east_small_slam_entry,
                        R.id.statistics_prompt_contracts_east_grand_slam_entry},
                {R.id.statistics_prompt_contracts_south_declared_entry, R.id.statistics_prompt_contracts_south_made_entry,
                        R.id.statistics_prompt_contracts_south_failed_entry, R.id.statistics_prompt_contracts_south_part_score_entry,
                        R.id.statistics_prompt_contracts_south_game_entry, R.id.statistics_prompt_contracts_south_small_slam_entry,
                        R.id.statistics_prompt_contracts_south_grand_slam_entry},
                {R.id.statistics_prompt_contracts_west_declared_entry, R.id.statistics_prompt_contracts_west_made_entry,
                        R.id.statistics_prompt_contracts_west_failed_entry, R.id.statistics_prompt_contracts_west_part_score_entry,
                        R.id.statistics_prompt_contracts_west_game_entry, R.id.statistics_prompt_contracts_west_small_slam_entry,
                        R.id.statistics_prompt_contracts_west_grand_slam_entry}};
        // Seat i's row: slot 0 counts deals declared, slot 1 made, slot 2 failed
        // (countDownByDeclarer), then one made/declared pair per contract type.
        for (int i = 0; i < SEATS.length; i++) {
            Seat seat = SEATS[i];
            int[] ids = seatRows[i];
            texts.put(ids[0], String.valueOf(dao.countDealsByDeclarer(gameType, seat)));
            texts.put(ids[1], String.valueOf(dao.countMadeByDeclarer(gameType, seat)));
            texts.put(ids[2], String.valueOf(dao.countDownByDeclarer(gameType, seat)));
            // Each contract type shows how many were made of how many were declared.
            for (int t = 0; t < CONTRACT_TYPES.length; t++) {
                // String concatenation turns both counts into text, so 3 made of 5 declared shows
                // "3/5".
                texts.put(ids[3 + t], dao.countMadeContractsByDeclarer(gameType, seat, CONTRACT_TYPES[t]) + "/"
                        + dao.countContractsByDeclarer(gameType, seat, CONTRACT_TYPES[t]));
            }
        }

        // The order must match axisRows, as SEATS matches seatRows.
        Axis[] axes = {Axis.NORTH_SOUTH, Axis.EAST_WEST};
        int[][] axisRows = {
                {R.id.statistics_prompt_contracts_north_south_declared_entry, R.id.statistics_prompt_contracts_north_south_made_entry,
                        R.id.statistics_prompt_contracts_north_south_failed_entry, R.id.statistics_prompt_contracts_north_south_part_score_entry,
                        R.id.statistics_prompt_contracts_north_south_game_entry, R.id.statistics_prompt_contracts_north_south_small_slam_entry,
                        R.id.statistics_prompt_contracts_north_south_grand_slam_entry,
                        R.id.statistics_prompt_contracts_north_south_declaring_total_points_entry,
                        R.id.statistics_prompt_contracts_north_south_defending_total_points_entry,
                        R.id.statistics_prompt_contracts_north_south_overall_total_points_entry},
                {R.id.statistics_prompt_contracts_east_west_declared_entry, R.id.statistics_prompt_contracts_east_west_made_entry,
                        R.id.statistics_prompt_contracts_east_west_failed_entry, R.id.statistics_prompt_contracts_east_west_part_score_entry,
                        R.id.statistics_prompt_contracts_east_west_game_entry, R.id.statistics_prompt_contracts_east_west_small_slam_entry,
                        R.id.statistics_prompt_contracts_east_west_grand_slam_entry,
                        R.id.statistics_prompt_contracts_east_west_declaring_total_points_entry,
                        R.id.statistics_prompt_contracts_east_west_defending_total_points_entry,
                        R.id.statistics_prompt_contracts_east_west_overall_total_points_entry}};
        // Partnership rows use the seat layout in slots 0 to 6 and add three averages in slots 7
        // to 9.
        for (int i = 0; i < axes.length; i++) {
            Axis axis = axes[i];
            int[] ids = axisRows[i];
            texts.put(ids[0], String.valueOf(dao.countDealsByPartnership(gameType, axis)));
            texts.put(ids[1], String.valueOf(dao.countMadeByPartnership(gameType, axis)));
            texts.put(ids[2], String.valueOf(dao.countDownByPartnership(gameType, axis)));
            for (int t = 0; t < CONTRACT_TYPES.length; t++) {
                texts.put(ids[3 + t], dao.countMadeContractsByPartnership(gameType, axis, CONTRACT_TYPES[t]) + "/"
                        + dao.countContractsByPartnership(gameType, axis, CONTRACT_TYPES[t]));
            }
            // The side's average points: with it declaring (averageLevel's query), defending
            // (averageTricksTaken's query) and over all deals.
            texts.put(ids[7], format(dao.averageLevel(gameType, axis)));
            texts.put(ids[8], format(dao.averageTricksTaken(gameType, axis)));
            texts.put(ids[9], format(dao.averageScore(gameType, axis)));
        }
        // One entry per id listed above; ids the current layout lacks are skipped later by the
        // binder.
        return texts;
    }

    // Fewer decimals for larger values, as the statistics fragment shows them.
    private static String format(float value) {
        // The default locale's format, so the decimal and grouping separators follow the device
        // language.
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        // Worked: 12.345 shows "12", 3.456 shows "3.5" and 0.456 shows "0.46". A negative value is
        // below 1, so it always takes the two-decimal branch.
        numberFormat.setMaximumFractionDigits(value >= 10.0f ? 0 : value >= 1.0f ? 1 : 2);
        return numberFormat.format(value);
    }
}
