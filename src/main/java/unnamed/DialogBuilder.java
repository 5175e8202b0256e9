/*
 * Fluent builder: each setter writes into one shared DialogParams and returns this, so calls chain
 * in any order. create() then reads the params to configure a new AppAlertDialog. Only values that
 * were set are applied, and a later call to the same setter overwrites an earlier one.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Builds an AppAlertDialog: title, message, content view and buttons, as an alert dialog builder does.
 */
public class DialogBuilder {
    public final DialogParams params;

    public DialogBuilder(Context context) {
        this.params = new DialogParams(context);
    }

    public final DialogBuilder setTitle(int titleId) {
        // The text is resolved from the resource id at call time, so an unknown id fails here
        // rather than in create().
        params.title = params.context.getText(titleId);
        return this;
    }

    public final DialogBuilder setMessage(int messageId) {
        params.message = params.context.getText(messageId);
        return this;
    }

    public final DialogBuilder setView(View view) {
        params.view = view;
        // Clearing layoutResId lets the explicit view win, since create() checks the view before
        // the layout resource.
        params.layoutResId = 0;
        return this;
    }

    public final DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        params.positiveButtonText = params.context.getText(textId);
        params.positiveButtonListener = listener;
        return this;
    }

    public final DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        params.negativeButtonText = params.context.getText(textId);
        params.negativeButtonListener = listener;
        return this;
    }

    public final AppAlertDialog create() {
        AppAlertDialog dialog = new AppAlertDialog(params.context);
        if (params.title != null) {
            dialog.setTitle(params.title);
        }
        if (params.message != null) {
            dialog.setMessage(params.message);
        }
        // An explicit view takes priority; the layout is inflated with no parent only when no view
        // is set and the id is nonzero.
        if (params.view != null) {
            dialog.setView(params.view);
        } else if (params.layoutResId != 0) {
            dialog.setView(LayoutInflater.from(params.context).inflate(params.layoutResId, null));
        }
        if (params.positiveButtonText != null) {
            // A button is added only when its text was set; its listener is passed on as stored,
            // null included.
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveButtonText, params.positiveButtonListener);
        }
        if (params.negativeButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeButtonText, params.negativeButtonListener);
        }
        // cancelable starts true in DialogParams, and no setter here changes it.
        dialog.setCancelable(params.cancelable);
        return dialog;
    }
}
