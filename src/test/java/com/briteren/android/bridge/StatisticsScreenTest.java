/*
 * Checks the statistics screen before and after two deals played from the main menu's Play. The
 * counts it expects are rebuilt from each deal's RoundScore: contracts declared and made per seat,
 * the split by contract type, North-South and East-West sums, and North-South's average score when
 * declaring. openStatistics first polls the statistics database until the expected number of deals
 * is recorded, then opens the screen from the menu and waits for it to show that number. text
 * turns view-id name parts into the entries on that screen.
 */
package com.briteren.android.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.briteren.android.bridge.db.StatisticsDaoImpl;
import com.briteren.android.bridge.db.StatisticsDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.BaseStatisticsFragment;
import unnamed.Contract;
import unnamed.FutureUtils;
import unnamed.GameState;
import unnamed.RoundScore;
import unnamed.StatisticsPromptFragment;
import unnamed.StatisticsQuery;

/** Statistics: the main menu's Statistics shows no deals at first, then the two deals played from Play. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsScreenTest {
    /**
     * Indexed by the declarer's ordinal below, so the order must follow that enum's seat order.
     */
    private static final String[] SEATS = {"north", "east", "south", "west"};
    /**
     * Each declared contract falls into exactly one of these, and the sums below rely on that.
     */
    private static final String[] TYPES = {"part_score", "game", "small_slam", "grand_slam"};

    @Test
    public void playedDealsAreCountedPerSeatAndSide() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BridgeStatisticsActivity empty = openStatistics(main, 0);
        for (String seat : new String[] {"north", "east", "south", "west", "north_south", "east_west"}) {
            assertEquals("0", text(empty, seat + "_declared"));
            assertEquals("0/0", text(empty, seat + "_game"));
        }
        assertEquals("0", text(empty, "north_south_overall_total_points"));

        main.findViewById(R.id.main_play_button).performClick();
        ActivityController<BridgePlayActivity> table = PlayDealTest.open(shadowOf(main).getNextStartedActivity());
        List<RoundScore> deals = new ArrayList<>();
        for (int deal = 0; deal < 2; deal++) {
            // Every deal after the first is started from the previous hand-over's continue button.
            if (deal > 0) {
                table.get().findViewById(R.id.hand_over_continue_button).performClick();
            }
            GameState over = PlayDealTest.playUntil(table.get(), R.id.hand_over_continue_button);
            // The last round score is the deal that just ended.
            deals.add((RoundScore) over.roundScores().get(over.roundScores().size() - 1));
        }

        BridgeStatisticsActivity shown = openStatistics(main, 2);
        // A passed-out deal counts as played but for no declarer.
        int[] declared = new int[4], made = new int[4];
        float northSouthDeclaring = 0;
        for (RoundScore deal : deals) {
            Contract contract = deal.getContract();
            if (!contract.equals(Contract.PASS_OUT)) {
                declared[contract.getDeclarer().ordinal()]++;
                // A contract counts as made when tricks taken reach tricks needed; e.g. 4S needs
                // 10, so 9 tricks count as declared and failed.
                made[contract.getDeclarer().ordinal()] += deal.getTrickCount() >= contract.getTricksNeeded() ? 1 : 0;
                // Even ordinals (North and South here) add score index 0 to the North-South sum.
                northSouthDeclaring += contract.getDeclarer().ordinal() % 2 == 0 ? (Integer) deal.getScores().get(0) : 0;
            }
        }
        for (int seat = 0; seat < 4; seat++) {
            assertEquals(seat + ": " + deals, declared[seat], Integer.parseInt(text(shown, SEATS[seat] + "_declared")));
            assertEquals(made[seat], Integer.parseInt(text(shown, SEATS[seat] + "_made")));
            assertEquals(declared[seat] - made[seat], Integer.parseInt(text(shown, SEATS[seat] + "_failed")));
            // Every declared contract is of one type, shown as made/declared.
            int typeMade = 0, typeDeclared = 0;
            for (String type : TYPES) {
                String[] counts = text(shown, SEATS[seat] + "_" + type).split("/");
                typeMade += Integer.parseInt(counts[0]);
                typeDeclared += Integer.parseInt(counts[1]);
            }
            assertEquals(made[seat], typeMade);
            assertEquals(declared[seat], typeDeclared);
        }
        assertEquals(declared[0] + declared[2], Integer.parseInt(text(shown, "north_south_declared")));
        // The North-South line is checked by declared count, the East-West line by made count.
        assertEquals(made[1] + made[3], Integer.parseInt(text(shown, "east_west_made")));
        // North-South's average points over the deals it declared.
        int northSouthDeals = declared[0] + declared[2];
        // E.g. one North-South deal scoring 420 gives formatValue(420). With no North-South deal,
        // 0 is passed and no division by zero happens.
        assertEquals(BaseStatisticsFragment.formatValue(northSouthDeals == 0 ? 0 : northSouthDeclaring / northSouthDeals),
                text(shown, "north_south_declaring_total_points"));
        assertEquals("0", ((TextView) shown.findViewById(R.id.statistics_prompt_games_played_north_south)).getText().toString());
    }

    // Opens the statistics from the main menu and waits for the deals recorded so far to be shown.
    private static BridgeStatisticsActivity openStatistics(MainActivity main, int deals) throws InterruptedException {
        // Polls the count query every 20 ms for up to ten seconds until at least deals are
        // recorded. On timeout it falls through to the assert below.
        StatisticsDaoImpl dao = (StatisticsDaoImpl) StatisticsDatabase.getInstance().statisticsDao();
        StatisticsQuery count = new StatisticsQuery(StatisticsPromptFragment.getDatabase(), (byte) 7);
        for (long end = System.currentTimeMillis() + 10_000; (Integer) FutureUtils.performBlocking(dao.__db, true, false, count) < deals
                && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        shadowOf(main).clickMenuItem(R.id.action_statistics);
        BridgeStatisticsActivity screen = Robolectric.buildActivity(BridgeStatisticsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The screen fills in later, so the main looper is idled until the deals-played entry has
        // text, up to ten seconds.
        for (long end = System.currentTimeMillis() + 10_000; text(screen, "").isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The shown number must equal deals exactly, not merely be at least deals.
        assertEquals(String.valueOf(deals), text(screen, ""));
        return screen;
    }

    // The entry of statistics_prompt_contracts_<name>_entry; an empty name reads the deals played.
    private static String text(BridgeStatisticsActivity screen, String name) {
        // getIdentifier gives 0 for an unknown name, so findViewById returns null and reading the
        // text throws.
        String id = name.isEmpty() ? "statistics_prompt_deals_played_north_south" : "statistics_prompt_contracts_" + name + "_entry";
        TextView view = screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()));
        return view.getText().toString();
    }
}
