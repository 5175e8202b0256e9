/*
 * Mutable set of dialog settings written by a builder's setters and read by its create(); a null
 * text means that part is not added.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * What a DialogBuilder has been told so far; create() builds the dialog from it.
 */
public final class DialogParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    /**
     * view and layoutResId are alternatives: a non-null view wins, and 0 means no layout resource.
     */
    public View view;
    public int layoutResId;
    /**
     * True unless changed, so dialogs built from these params can be cancelled by default.
     */
    public boolean cancelable = true;

    public DialogParams(Context context) {
        this.context = context;
    }
}
