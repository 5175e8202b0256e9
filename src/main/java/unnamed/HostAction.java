/*
 * Dialog click listener that, whichever button is pressed, clears the host fragment's dialog
 * field.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * The play analysis's dialog buttons; kind 2, OK of the no-difference alert, forgets the shown
 * dialog so that the next search that finds nothing can alert again.
 */
public final class HostAction implements DialogInterface.OnClickListener {
    public final PlayFragment host;
    public final byte kind;

    public HostAction(PlayFragment host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only the host's reference is cleared; the dialog object itself is not touched here.
        this.host.dialog = null;
    }
}
