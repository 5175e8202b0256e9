/*
 * List preference dialog for picking a background type. onPrepareDialogBuilder shows the entries
 * through a ChoiceListAdapter, passing the index of the stored value, and a
 * SelectionClickListener. Only a Cancel button has text. On close, a confirmed custom-image choice
 * starts a helper activity. Any other confirmed choice deletes the custom color list file and
 * stores the value. Whenever an index was chosen, the entry at selectedIndex is then written to
 * the preference.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.DialogPreference;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceDialogFragmentCompat;

import com.briteren.android.cards.preferences.custombackground.CustomBackgroundTypePreferenceHelperActivity;

import java.io.File;

public final class BackgroundPreferenceFragment extends PreferenceDialogFragmentCompat {
    // The list rows are inflated with the dialog's context.
    public final Lazy2 layoutInflater = new Lazy2(() -> LayoutInflater.from(requireContext()));
    /**
     * -1 means no entry was chosen, and onDialogClosed then changes nothing.
     */
    public int selectedIndex = -1;

    @Override
    public final void onDialogClosed(boolean positiveResult) {
        int i = this.selectedIndex;
        if (i >= 0) {
            if (positiveResult) {
                CharSequence[] charSequenceArr = getListPreference().getEntryValues();
                charSequenceArr.getClass();
                // Matches the chosen entry value against the text of
                // BackgroundType.USE_CUSTOM_IMAGE.
                if (StringUtil.areEqual(charSequenceArr[i], BackgroundType.USE_CUSTOM_IMAGE.toString())) {
                    // a custom image is picked in a separate helper activity
                    Intent intent = new Intent(getContext(), CustomBackgroundTypePreferenceHelperActivity.class);
                    String str = getPreference().getKey();
                    str.getClass();
                    // The helper activity gets this preference's key under EXTRA_PREFERENCE_KEY.
                    intent.putExtra("EXTRA_PREFERENCE_KEY", str);
                    Context context = getContext();
                    context.getClass();
                    ((Activity) context).startActivity(intent);
                } else {
                    // any other choice drops the stored custom color list
                    Context context = requireContext();
                    // The file lives in the app's private files directory, and a missing file is
                    // left alone.
                    File file = new File(context.getFilesDir().getAbsolutePath(), "color_list_custom");
                    if (file.exists()) {
                        file.delete();
                    }
                    CharSequence[] charSequenceArr2 = getListPreference().getEntryValues();
                    charSequenceArr2.getClass();
                    String obj = charSequenceArr2[i].toString();
                    getListPreference();
                    getListPreference().setValue(obj);
                }
            }
            // Runs for positive and negative results alike, so any chosen index ends up stored,
            // the custom-image choice included.
            String obj2 = getListPreference().getEntryValues()[this.selectedIndex].toString();
            getListPreference();
            getListPreference().setValue(obj2);
        }
    }

    @Override
    public final void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        builder.setNegativeButton(com.briteren.android.bridge.R.string.generic_cancel, null);
        // A null label is passed for the positive button.
        builder.setPositiveButton((CharSequence) null, null);
        String str = getListPreference().getValue();
        int index = getListPreference().findIndexOfValue(str);
        builder.setAdapter(new ChoiceListAdapter(this, index, (byte) 1), new SelectionClickListener(this, (byte) 5));
    }

    public final ListPreference getListPreference() {
        DialogPreference preference = getPreference();
        preference.getClass();
        // Throws ClassCastException if the hosting preference is not a ListPreference.
        return (ListPreference) preference;
    }
}
