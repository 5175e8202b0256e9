/*
 * On first creation the activity hosts a tagged PlayReviewFragment in content_container. The menu
 * items come from the activity's menu resource, and the fragment reaches the toolbar through
 * getActionBarController.
 */
package com.briteren.android.cards.playreview;

import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.ActionBar;

import unnamed.PlayReviewFragment;
import unnamed.PreferencesActivityBase;

/**
 * The play review screen: the toolbar layout with a PlayReviewFragment in its content, given the
 * launching intent's extras (ARG_ROUND_SCORES, ARG_OPTIONS, ARG_TABLE_NUMBER,
 * ARG_MY_PLAYER_INDEX) as its arguments.
 */
public class PlayReviewActivity extends PreferencesActivityBase {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(true);
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            PlayReviewFragment fragment = new PlayReviewFragment();
            // getExtras is null when the intent carries none; the fragment then gets no arguments.
            fragment.setArguments(getIntent().getExtras());
            // The "PlayReviewFragment" tag lets the fragment be found later with
            // findFragmentByTag.
            getSupportFragmentManager().beginTransaction()
                    .replace(com.briteren.android.bridge.R.id.content_container, fragment, "PlayReviewFragment")
                    .commit();
        }
    }

    // The items the review fragment's menu handlers step, show and answer.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.briteren.android.bridge.R.menu.play_review_activity, menu);
        // The inflated items stay whatever the base class adds; its return value decides whether
        // the menu is shown.
        return super.onCreateOptionsMenu(menu);
    }

    // The fragment names the table in the action bar's subtitle.
    public final ActionBar getActionBarController() {
        return getToolbarActionBar();
    }
}
