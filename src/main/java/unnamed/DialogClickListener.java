/*
 * Handles the OK button for two kinds of dialog, told apart by which constructor built the
 * listener: one kind holds a fragment, the other an activity plus the values needed to go on with
 * a deal. onClick checks the fragment field first, so a listener built from a fragment never
 * reaches the activity path.
 */
package unnamed;

import android.content.DialogInterface;

import com.briteren.android.bridge.MainActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int choice;
    public final DealRequest callback;
    public final MainActivity activity;
    public final MatchpointEntry dialogState;
    public final SettingsPrefs playerState;
    public final BridgePlayFragment fragment;

    // OK of a matchpoint message that the main screen shows: acts on the message's own values.
    public DialogClickListener(MainActivity mainActivity, MatchpointEntry entry, byte kind) {
        this(mainActivity, entry, entry.prefs, entry.schemaVersion, entry.request);
    }

    /**
     * Keeps every value for the later MainActivity.updateSchemaAndLaunch call, and leaves fragment
     * null so that onClick takes the activity path.
     */
    public DialogClickListener(MainActivity mainActivity, MatchpointEntry dialogState, SettingsPrefs playerState, int choice, DealRequest dealRequest) {
        this.activity = mainActivity;
        this.dialogState = dialogState;
        this.playerState = playerState;
        this.choice = choice;
        this.callback = dealRequest;
        this.fragment = null;
    }

    // OK of the play screen's storage-permission rationale: goes on to ask for the permission.
    public DialogClickListener(BridgePlayFragment fragment, byte kind) {
        this.activity = null;
        this.dialogState = null;
        this.playerState = null;
        this.choice = kind;
        this.callback = null;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (this.fragment != null) {
            // Requests the storage permission through the fragment's launcher, with no launch
            // options.
            this.fragment.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE", null);
            return;
        }
        // Forwards the stored state unchanged; when the listener comes from the first constructor,
        // choice carries the entry's schema version.
        MainActivity.updateSchemaAndLaunch(this.activity, this.dialogState, this.playerState, this.choice, this.callback);
    }
}
