package unnamed;

import android.content.DialogInterface;

import com.briteren.android.bridge.MainActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int choice;
    public final DealRequest callback;
    public final MainActivity activity;
    public final DialogState dialogState;
    public final HandView playerState;

    public DialogClickListener(MainActivity mainActivity, DialogState dialogState, HandView playerState, int choice, DealRequest dealRequest) {
        this.activity = mainActivity;
        this.dialogState = dialogState;
        this.playerState = playerState;
        this.choice = choice;
        this.callback = dealRequest;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        MainActivity.saveSchemaVersion(this.activity, this.dialogState, this.playerState, this.choice, this.callback);
    }
}
