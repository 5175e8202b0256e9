/*
 * Builds the colour list dialog for a ListPreference with a Cancel button, no positive button, and
 * a row adapter told the current value's index. A row tap records its index, reports a positive
 * click and dismisses the dialog. When the dialog closes, a positive result with a recorded index
 * writes that entry's value, provided the change listener accepts it.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceDialogFragmentCompat;

/**
 * The dialog of the colour theme list (ColorListPreference): one swatch row per theme; tapping a
 * row or its radio button picks that theme and closes the dialog.
 */
public final class ColorPreferenceFragment extends PreferenceDialogFragmentCompat {
    // The list rows are inflated with the dialog's context.
    public final Lazy2 layoutInflater = new Lazy2(() -> LayoutInflater.from(requireContext()));
    // The row picked; -1 until one is, so closing the dialog otherwise changes nothing.
    public int clickedEntryIndex = -1;

    @Override
    public final void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        builder.setNegativeButton(com.briteren.android.bridge.R.string.generic_cancel, null);
        // No OK button: a tap on a row makes the choice.
        builder.setPositiveButton((CharSequence) null, null);
        ListPreference preference = (ListPreference) getPreference();
        // findIndexOfValue gives -1 when the stored value is not among the entry values, and the
        // adapter receives that index as it is.
        int index = preference.findIndexOfValue(preference.getValue());
        builder.setAdapter(new ChoiceListAdapter(this, index, (byte) 0), (dialog, which) -> {
            clickedEntryIndex = which;
            // With no OK button, this call is what makes the later onDialogClosed receive true;
            // without it a row tap would close the dialog and change nothing.
            onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            dialog.dismiss();
        });
    }

    @Override
    public final void onDialogClosed(boolean positiveResult) {
        if (positiveResult && clickedEntryIndex >= 0) {
            ListPreference preference = (ListPreference) getPreference();
            String value = preference.getEntryValues()[clickedEntryIndex].toString();
            // The preference's change listener can veto the new value. Only when it returns true
            // is the value stored.
            if (preference.callChangeListener(value)) {
                preference.setValue(value);
            }
        }
    }
}
