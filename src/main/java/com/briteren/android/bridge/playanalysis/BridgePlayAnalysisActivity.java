/*
 * Hosts the play-analysis screen for one board and makes sure it has the inputs it needs. onCreate
 * takes its arguments from a restored fragment or from the launching intent. If any argument is
 * missing or invalid, it removes the stale fragment, logs the problem and finishes the activity.
 * Otherwise it sets up the toolbar layout and adds a PlayFragment once under a fixed tag, so later
 * recreations find that fragment again. The Home and Exit menu items both close the screen.
 */
package com.briteren.android.bridge.playanalysis;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.briteren.android.bridge.R;

import java.util.ArrayList;

import unnamed.BridgeGameConfig;
import unnamed.BundleUtils;
import unnamed.Contract;
import unnamed.PathList;
import unnamed.PlayFragment;
import unnamed.PreferencesActivityBase;

public final class BridgePlayAnalysisActivity extends PreferencesActivityBase {

    /**
     * Lookup key for the hosted fragment; lets onCreate find a fragment that the FragmentManager
     * restored after recreation.
     */
    private static final String PLAY_ANALYSIS_FRAGMENT_TAG = "PLAY_ANALYSIS_FRAGMENT_TAG";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final FragmentManager fm = getSupportFragmentManager();
        Fragment f = fm.findFragmentByTag(PLAY_ANALYSIS_FRAGMENT_TAG);
        // A restored fragment keeps its own arguments; otherwise they come from the launching intent.
        final Bundle args = (f != null) ? f.getArguments() : getIntent().getExtras();
        // All five inputs are required. getInt returns 0 for an absent key, so a missing board
        // number fails the "<= 0" test just as a zero or negative one does.
        if (args == null || BundleUtils.getValue(args, "ARGUMENT_OPTIONS", BridgeGameConfig.class) == null
            || BundleUtils.getValue(args, "ARG_HANDS", PathList.class) == null || args.getInt("ARG_BOARD_NUMBER") <= 0
            || BundleUtils.getValue(args, "ARG_CONTRACT", Contract.class) == null
            || BundleUtils.getValue(args, "ARG_TRICKS", ArrayList.class) == null) {
            if (f != null) {
                // commitNow removes the restored fragment synchronously, before finish() runs, so
                // it is not left attached with incomplete arguments.
                final FragmentTransaction fragmentTransaction = fm.beginTransaction().remove(f);
                fragmentTransaction.commitNow();
            }
            FirebaseCrashlytics.getInstance().log("BridgePlayAnalysisActivity: Missing analysis inputs; closing activity");
            finish();
            return;
        }

        setContentView(R.layout.common_toolbar_activity);
        setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // A non-null f was already re-attached by the FragmentManager; adding it again would put a
        // second fragment under the same tag.
        if (f == null) {
            // The analysis fragment (GameHost is its other name).
            f = new PlayFragment();
            f.setArguments(args);
            fm.beginTransaction()
                .add(R.id.content_container, f, PLAY_ANALYSIS_FRAGMENT_TAG)
                .commitAllowingStateLoss();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.play_analysis_activity, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // Both the toolbar's up button and the menu's exit item simply finish the activity.
            case android.R.id.home, R.id.action_exit -> {
                finish();
                return true;
            }
            default -> {
                return super.onOptionsItemSelected(item);
            }
        }
    }

}
