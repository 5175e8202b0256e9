/*
 * Edits the player names, which are stored as one colon-separated string. setText persists the
 * value and notifies dependents and listeners. The summary reads the persisted string, builds the
 * names against default names, and formats one string for four, five or six seats according to the
 * maximum-seat resource.
 */
package com.briteren.android.cards.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

import com.briteren.android.bridge.R;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.Lists;
import unnamed.PlayerNameBuilder;
import unnamed.StringSplitter;

public final class PlayerNamesDialogPreference extends DialogPreference {
    /**
     * This holds the current value; textSet records whether setText has run at least once.
     */
    public String text;
    public boolean textSet;

    public PlayerNamesDialogPreference(Context context, AttributeSet attributeSet) {
        super(
                context,
                attributeSet);
    }

    /**
     * The first call always persists, even when the value equals the initial null text; later
     * calls persist only on a real change. Dependency and change notifications fire only when the
     * value differs, so an initial setText(null) persists silently.
     */
    public final void setText(String str) {
        boolean changed = !TextUtils.equals(text, str);
        if (changed || !textSet) {
            text = str;
            textSet = true;
            persistString(str);
            if (changed) {
                notifyDependencyChange(shouldDisableDependents());
                notifyChanged();
            }
        }
    }

    @Override
    public final CharSequence getSummary() {
        // The summary reads the persisted string (empty if none), not the text field. The defaults
        // are the split default-names resource combined with the north-west and north-east default
        // names.
        List<String> ourNames = StringSplitter.split(getPersistedString(""), new String[]{":"});
        Context context = getContext();
        List<String> defaultNames = CollectionUtils.combine(
                StringSplitter.split(context.getString(R.string.preference_player_names_default), new String[]{":"}),
                Lists.newArrayList(new String[]{
                        context.getString(R.string.preference_player_name_north_west_default),
                        context.getString(R.string.preference_player_name_north_east_default)}));
        List<String> names = PlayerNameBuilder.buildNames(
                ourNames,
                defaultNames,
                context.getResources().getInteger(R.integer.maximum_player_seats));
        String summary;
        // The builder must yield at least as many names as this seat count, because the chosen
        // format reads indices up to count minus one. Counts 5 and 6 have their own formats, and
        // any other value uses the four-name format.
        switch (context.getResources().getInteger(R.integer.maximum_player_seats)) {
            case 5:
                summary = context.getString(
                        R.string.player_names_dialog_preference_summary_five,
                        names.get(0),
                        names.get(1),
                        names.get(2),
                        names.get(3),
                        names.get(4));
                break;
            case 6:
                summary = context.getString(
                        R.string.player_names_dialog_preference_summary_six,
                        names.get(0),
                        names.get(1),
                        names.get(2),
                        names.get(3),
                        names.get(4),
                        names.get(5));
                break;
            default:
                summary = context.getString(
                        R.string.player_names_dialog_preference_summary,
                        names.get(0),
                        names.get(1),
                        names.get(2),
                        names.get(3));
                break;
        }
        return summary;
    }

    @Override
    public final Object onGetDefaultValue(TypedArray array, int index) {
        return array.getString(index);
    }

    @Override
    public final void onSetInitialValue(boolean z, Object value) {
        setText(z ? getPersistedString(text) : (String) value);
    }
}
