/*
 * Sets up the statistics screen. onCreate builds the base layout, picks the subtitle string for
 * the game type StatisticsPromptFragment reports, and adds that fragment to content_container only
 * on first creation. The options menu comes from the statistics_activity resource, the home item
 * finishes the screen, and every other item goes to the superclass.
 */
package unnamed;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.briteren.android.bridge.R;
import com.briteren.android.bridge.db.StatisticsDatabase;

/**
 * The statistics screen: the toolbar layout, subtitled with the game type the settings hold now,
 * with StatisticsPromptFragment (which loads and shows the counts, and clears them from the menu)
 * in its content_container.
 */
public abstract class StatisticsActivityBase extends FilesContext {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the subtitle is set and before the fragment is added, since both go into the
        // layout this sets up.
        initContentView(true);

        int subtitle;
        StatisticsDatabase.GameType gameType = StatisticsPromptFragment.getDatabase();
        // The case numbers are the values StatisticsTypeMap's array gives each ordinal, not the
        // ordinals themselves. A new GameType needs both an array entry and a case here; otherwise
        // the default throws UnsupportedOperationException and the screen fails to open.
        switch (StatisticsTypeMap.$SwitchMap$com$briteren$android$bridge$db$StatisticsDatabase$GameType[gameType.ordinal()]) {
            case 1:
                subtitle = R.string.statistics_prompt_rubber_subtitle;
                break;
            case 2:
                subtitle = R.string.statistics_prompt_chicago_subtitle;
                break;
            case 3:
                subtitle = R.string.statistics_prompt_matchpoint_subtitle;
                break;
            case 4:
                subtitle = R.string.statistics_prompt_duplicate_teams_subtitle;
                break;
            case 5:
                subtitle = R.string.statistics_prompt_bidding_practice_subtitle;
                break;
            case 6:
                subtitle = R.string.statistics_prompt_play_practice_subtitle;
                break;
            default:
                throw new UnsupportedOperationException();
        }
        // subtitle holds a string resource id, not text.
        getTitleBar().setSubtitle(subtitle);

        // A recreated screen gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_container, new StatisticsPromptFragment())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.statistics_activity, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's home arrow just closes this screen.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
