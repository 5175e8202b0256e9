/*
 * A ListPreference subclass with no behaviour of its own. Its type is what
 * AbstractSettingsFragment checks to show the swatch dialog instead of the default list.
 */
package com.briteren.android.cards.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

/**
 * The colour theme list: its values are ThemeColor names, shown as colour swatches by
 * ColorPreferenceFragment's list.
 */
public class ColorListPreference extends ListPreference {

    public ColorListPreference(Context context) {
        super(context, null);
    }

    public ColorListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
