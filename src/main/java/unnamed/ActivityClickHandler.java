/*
 * A dialog button listener that keeps its activity and a kind byte.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button of a screen, chosen by kind. Kind 1 is the sign-in offer's "Yes": it starts the
 * Play Games sign-in.
 */
public final class ActivityClickHandler implements DialogInterface.OnClickListener {
    public final PreferencesActivityBase activity;
    public final byte kind;

    public ActivityClickHandler(PreferencesActivityBase activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Starts the sign-in whatever kind, dialog or button index it is given.
        activity.startGamesSignIn();
    }
}
