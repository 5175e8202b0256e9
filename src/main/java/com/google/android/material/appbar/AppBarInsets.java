/*
 * Sits in AppBarLayout's package so it can call that class's package-private insets step and
 * return whatever insets it gives back.
 */
package com.google.android.material.appbar;

import androidx.core.view.WindowInsetsCompat;

// Reaches AppBarLayout's package-private insets step for the copy of its insets listener in unnamed.TaskSource.
public final class AppBarInsets {
    public static WindowInsetsCompat onWindowInsetChanged(AppBarLayout layout, WindowInsetsCompat insets) {
        return layout.onWindowInsetChanged(insets);
    }
}
