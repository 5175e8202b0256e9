/*
 * Acts as both an activity-result callback and a Kotlin one-argument function. Results go through
 * invoke, which branches on kind and always returns Unit. Kind 24 casts the activity to
 * MainActivity, so it must be created with one.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.briteren.android.bridge.MainActivity;
import com.briteren.android.bridge.PbnViewerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A screen's callbacks, chosen by kind: 1 and 2 open the achievements or leaderboards screen that
 * Play Games handed back, 3 hears a change of the purchases, 24 gets the PBN file picked on the
 * main screen.
 */
public final class ActivityCallback implements ActivityResultCallback, Function1 {
    public final PreferencesActivityBase activity;
    public final byte kind;

    public ActivityCallback(PreferencesActivityBase activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Sends results through invoke so that both callback styles share one switch.
        invoke(result);
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 1:
            case 2:
                // The value must be an Intent; it is launched again through the activity's other
                // result launcher.
                activity.otherResultLauncher.launch((Intent) value);
                break;
            case 3:
                // Ads and the menu follow the purchases.
                activity.updateAdConsent();
                activity.invalidateOptionsMenu();
                break;
            case 24:
                // Nothing picked: the picker was closed.
                if (value != null) {
                    MainActivity mainActivity = (MainActivity) activity;
                    Intent intent = new Intent(mainActivity, PbnViewerActivity.class);
                    intent.setData((Uri) value);
                    // The player index is added only in play-as mode; other modes open the file
                    // without it.
                    if (mainActivity.pbnMode == MainActivity.PbnMode.PLAY_AS) {
                        // Cast to int before it is put, so the extra is always stored as an int.
                        intent.putExtra("EXTRA_PLAY_AS_PLAYER_INDEX", (int) mainActivity.pbnPlayerIndex);
                    }
                    mainActivity.startActivity(intent);
                }
                break;
        }
        // Any other kind skips the switch and does nothing.
        return Unit.INSTANCE;
    }
}
