/*
 * A click listener built with the radio group and dialog it acts on. Its single onClick reads the
 * group, writes the preferences through Lists.getPreferences, and then dismisses the dialog, in
 * that order.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import com.briteren.android.bridge.R;

/**
 * OK of the dummy-hand display prompt: stores the chosen dummy display, marks the prompt as shown
 * and closes it.
 */
public final class DummyHandClickListener implements View.OnClickListener {
    public final RadioGroup radioGroup;
    public final AppAlertDialog dialog;
    public final Object owner;
    public final byte kind;

    public DummyHandClickListener(RadioGroup radioGroup, AppAlertDialog dialog, Object owner, byte kind) {
        this.radioGroup = radioGroup;
        this.dialog = dialog;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The vertical button maps to TRADITIONAL. Any other checked id, including -1 when none is
        // checked, gives HORIZONTAL.
        DummyDisplayType displayType = radioGroup.getCheckedRadioButtonId() == R.id.dummy_hand_display_vertical
                ? DummyDisplayType.TRADITIONAL : DummyDisplayType.HORIZONTAL;
        // Both keys go through one editor so they are applied together. apply writes
        // asynchronously, so the dismiss call does not wait for the disk.
        Lists.getPreferences().preferences.edit()
                .putString("dummyDisplayType", displayType.toString())
                .putBoolean("DummyHandDisplayPromptShownKey", true)
                .apply();
        dialog.dismiss();
    }
}
