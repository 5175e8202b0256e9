/*
 * Dialog button listener that closes the dialog and drops the fragment's reference to it. The kind
 * byte is stored but not consulted in onClick.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * The play review's progress dialog button, kind 9: cancel closes the dialog, so the next
 * request opens a new one.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final PlayReviewFragment fragment;
    public final byte kind;

    public DialogClickHandler(PlayReviewFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The field must end null; otherwise it would still point at a dismissed dialog.
        fragment.progressDialog = null;
    }
}
