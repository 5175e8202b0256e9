package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button that only closes its dialog (the play screen's save-to-PBN result).
 */
public final class DismissListener implements DialogInterface.OnClickListener {
    public final byte kind;

    public DismissListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
