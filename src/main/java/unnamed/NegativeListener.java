/*
 * Any click on the dialog calls listener.onClose(false), whichever button was pressed; dialog,
 * which and kind are never read.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Cancel of the set-contract dialog.
 */
public final class NegativeListener implements DialogInterface.OnClickListener {
    public final ContractDialogListener listener;
    public final byte kind;

    public NegativeListener(ContractDialogListener listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        listener.onClose(false);
    }
}
