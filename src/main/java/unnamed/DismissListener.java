/*
 * One class serves two listener types. The DialogInterface overload always just dismisses the
 * given dialog, while the View overload handles the tip dialog's OK. The one-argument constructor
 * used for kind 2 leaves the tip fields null, so only the DialogInterface overload works there.
 * The View overload needs tipView, tipKey and tipDialog all set.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import com.briteren.android.bridge.R;

import java.util.Date;

/**
 * A dialog button that only closes its dialog (kind 2: the play screen's save-to-PBN result), or
 * (kind 3) a tip dialog's OK button, which first records the tip as shown.
 */
public final class DismissListener implements DialogInterface.OnClickListener, View.OnClickListener {
    public final byte kind;
    public final View tipView;
    public final String tipKey;
    public final Dialog tipDialog;

    public DismissListener(byte kind) {
        this(null, null, null, kind);
    }

    public DismissListener(View tipView, String tipKey, Dialog tipDialog, byte kind) {
        this.kind = kind;
        this.tipView = tipView;
        this.tipKey = tipKey;
        this.tipDialog = tipDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    // The shown time is stored on every OK, so the 24-hour wait restarts; a checked "don't show
    // again" box turns the tip off for good (as TipPromptActivity does).
    @Override
    public void onClick(View view) {
        SharedPreferences preferences = Lists.getPreferences().preferences;
        // Keys are built by appending tipKey to a fixed prefix, so each tip has its own time and
        // flag entries; apply() writes asynchronously.
        preferences.edit().putLong("TipDialogShownTime".concat(tipKey), new Date().getTime()).apply();
        // This is a second, separate edit: the flag is written only when the box is checked and is
        // never set back to true here.
        if (((CheckBox) tipView.findViewById(R.id.tip_dialog_checkbox)).isChecked()) {
            preferences.edit().putBoolean("TipDialog".concat(tipKey), false).apply();
        }
        tipDialog.dismiss();
    }
}
