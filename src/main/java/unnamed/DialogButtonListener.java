/*
 * Guards the custom hand dialog's OK button. validateAll decides: on failure nothing else runs, so
 * the dialog stays open. On success the positive click is recorded and then the dialog is
 * dismissed.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The custom hand dialog's OK button: the dialog closes as accepted only when every hand field
 * holds valid input; otherwise it stays open with the fields' errors shown.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final CustomHandPreferenceDialog fragment;
    public final AlertDialog dialog;
    public final byte kind;

    public DialogButtonListener(CustomHandPreferenceDialog fragment, AlertDialog dialog, byte kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // validateAll is called once per tap and must return true before anything closes.
        if (fragment.validateAll()) {
            // Records the positive button, so onDialogClosed is told the input was accepted.
            fragment.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            // Dismissal comes after the positive click is recorded, so the result is in place when
            // the dialog closes.
            dialog.dismiss();
        }
    }
}
