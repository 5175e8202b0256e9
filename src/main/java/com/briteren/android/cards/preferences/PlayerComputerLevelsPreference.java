/*
 * A dialog preference that stores the computer players' levels as one comma-separated string and
 * shows the name of the matching preset as its summary. The constructor loads the preset names and
 * values from resources. onSetInitialValue passes the restored or default string to updateValue,
 * which keeps currentValue, persists it and notifies listeners when it changes. levelCodeOf turns
 * a uniform level string into its one-digit code.
 */
package com.briteren.android.cards.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import players.ComputerLevels;

import unnamed.Lists;

public class PlayerComputerLevelsPreference extends DialogPreference {
    /**
     * Six uniform presets, levels 1 to 6, each repeating the same level four times.
     */
    public static final List defaultLevelValues;

    static {
        Object[] levels = {
                "1,1,1,1",
                "2,2,2,2",
                "3,3,3,3",
                "4,4,4,4",
                "5,5,5,5",
                "6,6,6,6"
        };
        defaultLevelValues = Lists.listOf(levels);
    }

    public final List levelNames, levelValues;
    public final HashMap levelMap;

    public String currentValue;

    /**
     * Stays false until the first updateValue call.
     */
    public boolean initialized;

    public PlayerComputerLevelsPreference(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.levelNames = Arrays.asList(
                context.getResources().getStringArray(com.briteren.android.bridge.R.array.preference_computer_levels)
        );
        this.levelMap = Lists.getPreferences().getComputerLevelsMap();
        this.levelValues = Arrays.asList(
                context.getResources().getStringArray(com.briteren.android.bridge.R.array.preference_computer_level_values)
        );

        // The summary names the chosen preset; levels that match no preset show as the last
        // entry, custom.
        setSummaryProvider(preference -> {
            int index = levelValues.indexOf(currentValue);
            // A value missing from levelValues gives index -1, so the last name is shown. This
            // relies on levelNames matching levelValues index for index and not being empty.
            return (CharSequence) levelNames.get(index != -1 ? index : levelNames.size() - 1);
        });
    }

    public static String levelCodeOf(ComputerLevels level) {
        String val = level.getValue();
        int index = defaultLevelValues.indexOf(val);
        if (index != -1) {
            // For example, "3,3,3,3" is found at index 2 and yields "3", while a mixed value such
            // as "1,2,3,4" yields "VARIES".
            return ((String) defaultLevelValues.get(index)).substring(0, 1);
        }
        return "VARIES";
    }

    public final void updateValue(String levels) {
        // TextUtils.equals treats two nulls as equal.
        boolean changed = !TextUtils.equals(currentValue, levels);
        // The first call always persists, even when the value is unchanged.
        if (changed || !initialized) {
            currentValue = levels;
            initialized = true;

            // store the value; notify only when it actually changed
            persistString(levels);
            // On a first call whose value equals currentValue, nothing is notified.
            if (changed) {
                notifyDependencyChange(shouldDisableDependents());
                notifyChanged();
            }
        }
    }

    @Override
    public final Object onGetDefaultValue(TypedArray a, int index) {
        return a.getString(index);
    }

    @Override
    public final void onSetInitialValue(boolean restorePersistedValue, Object o) {
        // When restoring, currentValue is the fallback for a missing persisted string, and it is
        // still null at this point.
        final String levels = restorePersistedValue ? getPersistedString(currentValue) : (String) o;
        updateValue(levels);
    }
}
