/*
 * A settings fragment base that listens to its shared preferences only while resumed and routes
 * preference dialogs. onResume registers the listener and calls onPreferencesChanged once; each
 * change calls it again until onPause unregisters. At most one dialog is shown: computer levels as
 * a plain single-choice AlertDialog, the game's own dialog preferences through
 * onCreateDialogFragment, and everything else through AndroidX.
 */
package com.briteren.android.cards.preferences;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.DialogPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceDialogFragmentCompat;
import androidx.preference.PreferenceFragmentCompat;

import com.briteren.android.cards.preferences.custombackground.CustomBackgroundTypePreference;

import unnamed.BackgroundPreferenceFragment;
import unnamed.ColorPreferenceFragment;
import unnamed.PlayerNamesDialogFragment;

/**
 * Base of the game's settings screens: subclasses hear of every stored change while the screen is
 * shown (onPreferencesChanged) and may supply the dialog for their own dialog preferences.
 */
public abstract class AbstractSettingsFragment extends PreferenceFragmentCompat
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    // The tag AndroidX gives its own preference dialogs, so only one is shown at a time.
    private static final String DIALOG_FRAGMENT_TAG = "androidx.preference.PreferenceFragment.DIALOG";

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences sharedPreferences = getPreferenceManager().getSharedPreferences();
        // Registering here and unregistering in onPause pairs the two calls, so a paused screen
        // never reacts to changes.
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        // Changes made while the screen was away (e.g. on a child screen) are picked up here.
        onPreferencesChanged(sharedPreferences);
    }

    @Override
    public void onPause() {
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        onPreferencesChanged(sharedPreferences);
    }

    /**
     * Called on resume and after each stored change; subclasses update visibility and summaries.
     */
    public void onPreferencesChanged(SharedPreferences sharedPreferences) {
    }

    @Override
    public void onDisplayPreferenceDialog(Preference preference) {
        // A fragment already under this tag means a dialog is showing, so a second tap does
        // nothing.
        if (getParentFragmentManager().findFragmentByTag(DIALOG_FRAGMENT_TAG) != null) {
            return;
        }
        // Checked before the DialogPreference branch, so the computer levels never reach
        // onCreateDialogFragment or AndroidX.
        if (preference instanceof PlayerComputerLevelsPreference) {
            showComputerLevelsDialog((PlayerComputerLevelsPreference) preference);
            return;
        }
        PreferenceDialogFragmentCompat dialog = null;
        if (preference instanceof DialogPreference) {
            // A subclass override may return null to fall back to AndroidX.
            dialog = onCreateDialogFragment((DialogPreference) preference);
        }
        if (dialog == null) {
            // Lists, text and the other AndroidX dialog preferences.
            super.onDisplayPreferenceDialog(preference);
            return;
        }
        // AndroidX preference dialogs find their preference through the target fragment and the
        // "key" argument, so the target must be this fragment.
        dialog.setTargetFragment(this, 0);
        // Shown under the shared tag so the check at the top of this method sees it.
        dialog.show(getParentFragmentManager(), DIALOG_FRAGMENT_TAG);
    }

    // The computer level is picked from the presets; choosing one stores it and closes the list.
    private void showComputerLevelsDialog(PlayerComputerLevelsPreference preference) {
        // The checked row is currentValue's index in levelValues. A value missing from that list
        // gives -1, which checks no row, and Cancel stores nothing.
        new AlertDialog.Builder(requireContext())
                .setTitle(preference.getDialogTitle())
                .setSingleChoiceItems((CharSequence[]) preference.levelNames.toArray(new CharSequence[0]),
                        preference.levelValues.indexOf(preference.currentValue), (dialog, which) -> {
                            // Position which in levelNames is the same position in levelValues, so
                            // the two lists must stay parallel.
                            preference.updateValue((String) preference.levelValues.get(which));
                            dialog.dismiss();
                        })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * The dialog for the game's own dialog preferences, given the preference key as AndroidX's
     * dialogs take it; null leaves the preference to AndroidX.
     */
    public PreferenceDialogFragmentCompat onCreateDialogFragment(DialogPreference preference) {
        if (preference instanceof PlayerNamesDialogPreference) {
            PlayerNamesDialogFragment dialog = new PlayerNamesDialogFragment();
            Bundle bundle = new Bundle(1);
            bundle.putString("key", preference.getKey());
            dialog.setArguments(bundle);
            return dialog;
        }
        // The colour themes as swatches, and the table background (theme colour or an image).
        PreferenceDialogFragmentCompat listDialog = null;
        // A preference of neither type leaves listDialog null, so AndroidX shows its default
        // dialog.
        if (preference instanceof ColorListPreference) {
            listDialog = new ColorPreferenceFragment();
        } else if (preference instanceof CustomBackgroundTypePreference) {
            listDialog = new BackgroundPreferenceFragment();
        }
        if (listDialog != null) {
            Bundle bundle = new Bundle(1);
            bundle.putString("key", preference.getKey());
            listDialog.setArguments(bundle);
        }
        return listDialog;
    }
}
