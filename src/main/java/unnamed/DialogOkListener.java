/*
 * Dialog listener whose action is chosen by a switch on the kind byte given at construction.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button's listener; the kind selects what it does. Kind 4: OK only closes the dialog.
 */
public final class DialogOkListener implements DialogInterface.OnClickListener {
    public final byte kind;

    public DialogOkListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 4:
                dialog.dismiss();
                break;
            // Any kind other than 4 fails on the click, not at construction, so a wrong kind shows
            // up only when the button is pressed.
            default:
                throw new IllegalStateException("Unknown dialog kind " + kind);
        }
    }
}
