/*
 * Item-click handler for a list inside a dialog. It forwards the clicked position and the holder's
 * dialog to the controller's DialogInterface.OnClickListener, then dismisses the dialog unless the
 * controller is in single-choice mode, where the dialog stays open after a pick.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogController dialog;
    public final DialogHolder dialogHolder;

    public DialogItemClickListener(DialogController dialogController, DialogHolder dialogHolder) {
        this.dialog = dialogController;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int which, long id) {
        DialogController dialogController = this.dialog;
        DialogInterface.OnClickListener listener = dialogController.onClickListener;
        // The listener runs before any dismissal, so it still sees the dialog open.
        listener.onClick(this.dialogHolder.dialog, which);
        boolean singleChoice = dialogController.isSingleChoice;
        DialogHolder dialogHolder = this.dialogHolder;
        if (singleChoice) {
            return;
        }
        dialogHolder.dialog.dismiss();
    }
}
