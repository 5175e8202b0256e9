/*
 * An activity that sets up the base layout and, on first creation only, puts a
 * BridgeMainPreferencesFragment into content_container as the root settings screen.
 */
package com.briteren.android.cards.preferences;

import android.os.Bundle;

import com.briteren.android.bridge.R;
import com.briteren.android.bridge.preferences.BridgeMainPreferencesFragment;

import unnamed.PreferencesActivityBase;

/**
 * The settings screen the menu's settings item opens: it shows the game's root settings; the
 * child screens replace it in the same container (AndroidX's default for fragment preferences).
 * It is a game screen, whose purchase flow the ad choice's remove-ads entry starts.
 */
public final class MainPreferencesActivity extends PreferencesActivityBase {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(false);
        // On re-creation the fragment manager restores the screen that was shown.
        if (savedInstanceState == null) {
            // No back-stack entry is added for the root, so there is no empty container to go back
            // to.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_container, new BridgeMainPreferencesFragment())
                    .commit();
        }
    }
}
