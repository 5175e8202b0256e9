/*
 * Plain mutable fields with no logic: a click listener and a single-choice flag, both set and read
 * by other code.
 */
package unnamed;

import android.content.DialogInterface;

// An alert dialog's build parameters that a list item tap reads (AppCompat AlertController.AlertParams).
public class DialogController {
    public DialogInterface.OnClickListener onClickListener;
    public boolean isSingleChoice;
}
