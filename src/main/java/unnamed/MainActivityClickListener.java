/*
 * Holds the arguments for a MainActivity relaunch and runs MainActivity.resetSequenceAndLaunch
 * with them when a dialog button is pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.briteren.android.bridge.MainActivity;

public final class MainActivityClickListener implements DialogInterface.OnClickListener
{
    public final MainActivity activity;

    public final MatchpointEntry primaryConfig;

    public final DealRequest secondaryConfig;

    public final SettingsPrefs view;

    public final long startTime;

    public final int option;

    public MainActivityClickListener(MainActivity activity, MatchpointEntry config, DealRequest config2, SettingsPrefs view, long startTime, int option) {
        this.activity = activity;
        this.primaryConfig = config;
        this.secondaryConfig = config2;
        this.view = view;
        this.startTime = startTime;
        this.option = option;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which){
        long startTime = this.startTime;
        int option = this.option;
        MainActivity.resetSequenceAndLaunch(activity, primaryConfig, secondaryConfig, view, startTime, option);
    }
}
