/*
 * Dismiss listener that relays a dialog's dismissal to its host fragment.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class OnDismissForwarder implements DialogInterface.OnDismissListener {
    public final BaseDialogFragment host;

    public OnDismissForwarder(BaseDialogFragment baseDialogFragment) {
        this.host = baseDialogFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        BaseDialogFragment baseDialogFragment = this.host;
        Dialog dialog = baseDialogFragment.dialog;
        // The host's own dialog is passed instead of the callback argument, and nothing is
        // forwarded once the host no longer holds a dialog.
        if (dialog != null) {
            baseDialogFragment.onDismiss(dialog);
        }
    }
}
