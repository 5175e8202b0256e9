/*
 * Immutable holder; the dialog reference is set once in the constructor and never replaced.
 */
package unnamed;

import android.app.Dialog;

// Holds the dialog an alert's list belongs to (AppCompat AlertController).
public class DialogHolder {
    public final Dialog dialog;

    public DialogHolder(Dialog dialog) {
        this.dialog = dialog;
    }
}
