/*
 * A dialog button listener that cancels its dialog, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * A dialog's Cancel button: cancels the dialog. kind: the merged listener's tag (3, the deal search).
 */
public final class CancelListener implements DialogInterface.OnClickListener {
    public final byte kind;

    public CancelListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // cancel() rather than dismiss(), so the dialog's cancel listener, if one is set, also
        // runs.
        dialog.cancel();
    }
}
