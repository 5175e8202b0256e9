/*
 * Builds the play screen on top of the preferences activity. onCreate inflates the layout and adds
 * the play fragment only on a fresh start. On both a fresh start and a restore it keeps a
 * reference to the fragment. The menu's new-game item relaunches this screen with the same intent
 * plus a flag. onResume and onPlayStateChanged keep the options menu in step with the game's
 * display settings.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import com.briteren.android.bridge.R;
import com.briteren.android.cards.layout.PlayFragment;

/**
 * The play screen (PlayActivity/BaseGameActivity to its fragment): the card table's PlayFragment
 * under the toolbar, the play menu, and the interstitial shown between deals when ads are on.
 * The intent names the seat (EXTRA_MY_PLAYER_INDEX, -1 for the preferred one), the saved game
 * (EXTRA_SAVED_GAME_NAME) and whether a new game replaces it (EXTRA_START_NEW_GAME).
 */
public abstract class PlayActivityBase extends PreferencesActivityBase {
    public PlayFragment playFragment;
    // Null while ads are off; the stand-in ad SDK never serves one.
    public InterstitialAdManager interstitialAdManager;
    public boolean adsEnabled;
    private long createdAt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Recorded before super.onCreate, so getElapsedMillis counts from the very start of
        // creation, even if the superclass then finishes the activity.
        createdAt = SystemClock.elapsedRealtime();
        super.onCreate(savedInstanceState);
        // The superclass may already have finished the activity; the layout and fragment are then
        // skipped.
        if (isFinishing()) {
            return;
        }
        setContentLayout(R.layout.play_activity);
        Intent intent = getIntent();
        // After a recreation the fragment manager restores the fragment itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            // A new game drops the saved one, so the fragment starts afresh.
            if (intent.getBooleanExtra("EXTRA_START_NEW_GAME", false)) {
                String name = intent.getStringExtra("EXTRA_SAVED_GAME_NAME");
                // "gameJson" is the same default key that PlayFunction's kind 4 uses, so both
                // refer to the same saved game.
                GlobalContext.getSettings().clearSavedGame(name == null ? "gameJson" : name);
            }
            Bundle args = new Bundle();
            args.putInt("ARG_MY_PLAYER_INDEX", intent.getIntExtra("EXTRA_MY_PLAYER_INDEX", -1));
            // commitNow makes the fragment exist before findFragmentById runs below.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.play_fragment_container, BridgePlayFragment.class, args)
                    .commitNow();
        }
        // Found through the container id, which works both for the fragment just added and for a
        // restored one.
        playFragment = (PlayFragment) getSupportFragmentManager().findFragmentById(R.id.play_fragment_container);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The settings screen may have changed how the game is shown.
        if (playFragment != null && playFragment.gameUiSettings != null) {
            onPlayStateChanged();
        }
    }

    // Called when the game's display settings may have changed.
    public void onPlayStateChanged() {
        invalidateOptionsMenu();
    }

    // Milliseconds since the screen was created.
    public final long getElapsedMillis() {
        return SystemClock.elapsedRealtime() - createdAt;
    }

    // New game: the screen starts again on a new game in the same seat; the saved one is dropped.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_new_game) {
            // Copying the current intent keeps the seat and the saved-game name; the added flag
            // makes the new instance clear the saved game in onCreate.
            Intent intent = new Intent(getIntent()).putExtra("EXTRA_START_NEW_GAME", true);
            finish();
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.play_activity, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
