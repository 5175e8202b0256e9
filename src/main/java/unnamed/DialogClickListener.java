package unnamed;

import android.content.DialogInterface;

import com.briteren.android.bridge.MainActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int choice;
    public final DealRequest callback;
    public final MainActivity activity;
    public final MatchpointEntry dialogState;
    public final SettingsPrefs playerState;

    // OK of a matchpoint message that the main screen shows: acts on the message's own values.
    public DialogClickListener(MainActivity mainActivity, MatchpointEntry entry, byte kind) {
        this(mainActivity, entry, entry.prefs, entry.schemaVersion, entry.request);
    }

    public DialogClickListener(MainActivity mainActivity, MatchpointEntry dialogState, SettingsPrefs playerState, int choice, DealRequest dealRequest) {
        this.activity = mainActivity;
        this.dialogState = dialogState;
        this.playerState = playerState;
        this.choice = choice;
        this.callback = dealRequest;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        MainActivity.updateSchemaAndLaunch(this.activity, this.dialogState, this.playerState, this.choice, this.callback);
    }
}
