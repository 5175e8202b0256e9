/*
 * Every click dismisses the dialog, whatever the kind or the button pressed. kind is stored but
 * not read in onClick.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button that needs no object of its own, by kind. 5: a "no" answer that only closes the
 * dialog.
 */
public final class StaticDialogListener implements DialogInterface.OnClickListener {
    public final byte kind;

    public StaticDialogListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
