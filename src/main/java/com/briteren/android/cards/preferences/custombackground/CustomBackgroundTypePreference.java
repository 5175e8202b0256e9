/*
 * A ListPreference subclass with no behaviour of its own. AbstractSettingsFragment recognises its
 * type and gives it BackgroundPreferenceFragment, passing the preference key.
 */
package com.briteren.android.cards.preferences.custombackground;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

/**
 * The table background list (theme colour or a custom image); its dialog is
 * BackgroundPreferenceFragment, which opens CustomBackgroundTypePreferenceHelperActivity for the
 * image.
 */
public class CustomBackgroundTypePreference extends ListPreference {

    public CustomBackgroundTypePreference(Context context) {
        // Passes a null attribute set, as for a preference built in code.
        super(context, null);
    }

    public CustomBackgroundTypePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
