package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.preference.DialogPreference;
import androidx.preference.ListPreference;

import com.briteren.android.cards.preferences.custombackground.CustomBackgroundTypePreferenceHelperActivity;

import java.io.File;

public final class BackgroundPreferenceFragment extends PreferenceHost {
    public final Lazy2 listPreferenceDelegate = new Lazy2(new StoreProvider(this, (byte) 21));
    /**
     * A value of -1 means no choice has been made, so closing the dialog changes nothing.
     */
    public int selectedIndex = -1;

    @Override
    public final void onDialogClosed(boolean positiveResult) {
        int i = this.selectedIndex;
        if (i >= 0) {
            if (positiveResult) {
                // The value array is indexed by the selected position, so the index must lie
                // within its bounds.
                CharSequence[] charSequenceArr = getListPreference().p0;
                charSequenceArr.getClass();
                if (StringUtil.areEqual(charSequenceArr[i], BackgroundType.USE_CUSTOM_IMAGE.toString())) {
                    // a custom image is picked in a separate helper activity
                    Intent intent = new Intent(getHostContext(), CustomBackgroundTypePreferenceHelperActivity.class);
                    // The preference key is passed on so the helper activity knows which
                    // preference to update.
                    String str = getDialogPreference().F;
                    str.getClass();
                    intent.putExtra("EXTRA_PREFERENCE_KEY", str);
                    Context context = getHostContext();
                    // The host context must be an Activity, or this cast fails.
                    context.getClass();
                    ((Activity) context).startActivity(intent);
                } else {
                    // any other choice drops the stored custom color list
                    Context context = requireHostContext();
                    // Deleting the file is skipped when it is absent.
                    File file = new File(context.getFilesDir().getAbsolutePath(), "color_list_custom");
                    if (file.exists()) {
                        file.delete();
                    }
                    CharSequence[] charSequenceArr2 = getListPreference().p0;
                    charSequenceArr2.getClass();
                    String obj = charSequenceArr2[i].toString();
                    getListPreference();
                    getListPreference().H(obj);
                }
            }
            // Runs even on cancel, so the selected value is written regardless of which button
            // closed the dialog.
            String obj2 = getListPreference().p0[this.selectedIndex].toString();
            getListPreference();
            getListPreference().H(obj2);
        }
    }

    @Override
    public final void onPrepareDialogBuilder(DialogBuilder builder) {
        builder.setNegativeButton(com.briteren.android.bridge.R.string.generic_cancel, null);
        // The positive button is removed because tapping a list item makes the choice.
        builder.setPositiveButton(null, null);
        String str = getListPreference().q0;
        // The current value is looked up to mark its position as checked in the list.
        int index = getListPreference().F(str);
        builder.setAdapter(new ChoiceListAdapter(this, index, (byte) 1), new SelectionClickListener(this, (byte) 5));
    }

    /**
     * Throws if the dialog preference is null or not a ListPreference.
     */
    public final ListPreference getListPreference() {
        DialogPreference preference = getDialogPreference();
        preference.getClass();
        return (ListPreference) preference;
    }
}
