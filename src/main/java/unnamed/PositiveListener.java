/*
 * Handles OK in a dialog: it reads the chooser's state from the dialog, then reports the close
 * with true.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * OK of the set-contract dialog: takes the picked contract, then tells the dialog's listener.
 */
public final class PositiveListener implements DialogInterface.OnClickListener {
    public final ContractChooser chooser;
    public final ContractDialogListener listener;
    public final byte kind;

    public PositiveListener(ContractChooser chooser, ContractDialogListener listener, byte kind) {
        this.chooser = chooser;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The order matters, because the listener is told of the close only after the chooser
        // holds the picked contract. The cast requires the clicked dialog to be a Dialog.
        chooser.read((Dialog) dialog);
        listener.onClose(true);
    }
}
