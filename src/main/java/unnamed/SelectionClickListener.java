/*
 * Records the tapped row on the target fragment, then runs the fragment's own positive-button
 * handling before closing the dialog.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * A list dialog's item click: kind 5 is the background-type list, where tapping a row makes the
 * choice and closes the dialog as if OK were pressed (the dialog has no OK button).
 */
public final class SelectionClickListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final Object target;

    public SelectionClickListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // target is cast without looking at kind, so it must be a BackgroundPreferenceFragment.
        BackgroundPreferenceFragment fragment = (BackgroundPreferenceFragment) this.target;
        // Set before onClick so that the handler reads the row just tapped.
        fragment.selectedIndex = which;
        fragment.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        dialog.dismiss();
    }
}
