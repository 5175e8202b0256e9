/*
 * Receives telephony display-info changes, reduces each one to a single network-type code and
 * passes that code to a NetworkTypeMonitor.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyCallback.DisplayInfoListener;
import android.telephony.TelephonyDisplayInfo;

public final class NetworkTypeListener extends TelephonyCallback implements DisplayInfoListener {
    public final NetworkTypeMonitor listener;

    public NetworkTypeListener(NetworkTypeMonitor receiver) {
        this.listener = receiver;
    }

    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
        // Override types 3, 4 and 5 are reported as 10, everything else as 5.
        boolean isOverridden = overrideNetworkType == 3 || overrideNetworkType == 4 || overrideNetworkType == 5;
        int networkType = isOverridden ? 10 : 5;
        // Runs on every display-info change, so the monitor may receive the same code several
        // times in a row.
        this.listener.reportType(networkType);
    }
}
