/*
 * Tracks device network state for a task running on TaskBase's message queue and dispatcher. A
 * shared static table translates Android NetworkInfo.DetailedState values, keyed by ordinal, into
 * the coarser ConnectionState values. The constructor stores the context, the connectivity tracker
 * and the settings, and it looks up the telephony service once. The listener is the only field
 * that is not final.
 */
package unnamed;

import android.content.Context;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

public final class NetworkStateMonitor extends TaskBase {
    /**
     * Keys are DetailedState ordinals, so a lookup must pass state.ordinal(), and SparseArray
     * returns null for a key that was never put.
     */
    public static final SparseArray CONNECTION_STATES = new SparseArray();
    public final Context context;
    public final Environment2 connectivityTracker;
    /**
     * Not set by the constructor, so it stays null until something assigns it.
     */
    public NetworkStateListener listener;
    public final MonitorSettings scheduler;
    public final TelephonyManager telephonyManager;

    static {
        CONNECTION_STATES.put(NetworkInfo.DetailedState.CONNECTED.ordinal(), ConnectionState.CONNECTED);
        // Authentication, address acquisition, captive portal checks and poor-link verification
        // all count as CONNECTING.
        CONNECTION_STATES.put(NetworkInfo.DetailedState.AUTHENTICATING.ordinal(), ConnectionState.CONNECTING);
        CONNECTION_STATES.put(NetworkInfo.DetailedState.CONNECTING.ordinal(), ConnectionState.CONNECTING);
        CONNECTION_STATES.put(NetworkInfo.DetailedState.OBTAINING_IPADDR.ordinal(), ConnectionState.CONNECTING);
        CONNECTION_STATES.put(NetworkInfo.DetailedState.DISCONNECTING.ordinal(), ConnectionState.DISCONNECTING);
        // Blocked, failed, idle and scanning states collapse into DISCONNECTED together with
        // DISCONNECTED itself.
        CONNECTION_STATES.put(NetworkInfo.DetailedState.BLOCKED.ordinal(), ConnectionState.DISCONNECTED);
        CONNECTION_STATES.put(NetworkInfo.DetailedState.DISCONNECTED.ordinal(), ConnectionState.DISCONNECTED);
        CONNECTION_STATES.put(NetworkInfo.DetailedState.FAILED.ordinal(), ConnectionState.DISCONNECTED);
        CONNECTION_STATES.put(NetworkInfo.DetailedState.IDLE.ordinal(), ConnectionState.DISCONNECTED);
        CONNECTION_STATES.put(NetworkInfo.DetailedState.SCANNING.ordinal(), ConnectionState.DISCONNECTED);
        // SUSPENDED is the only state that keeps its own ConnectionState.
        CONNECTION_STATES.put(NetworkInfo.DetailedState.SUSPENDED.ordinal(), ConnectionState.SUSPENDED);
        CONNECTION_STATES.put(NetworkInfo.DetailedState.CAPTIVE_PORTAL_CHECK.ordinal(), ConnectionState.CONNECTING);
        CONNECTION_STATES.put(NetworkInfo.DetailedState.VERIFYING_POOR_LINK.ordinal(), ConnectionState.CONNECTING);
    }

    public NetworkStateMonitor(Context context, Environment2 connectivityTracker, MonitorSettings scheduler, RequestModule messageQueue, Scheduler dispatcher) {
        super(messageQueue, dispatcher);
        this.context = context;
        this.connectivityTracker = connectivityTracker;
        this.scheduler = scheduler;
        // "phone" is the Context.TELEPHONY_SERVICE name, and the result is cast and cached for the
        // monitor's lifetime.
        this.telephonyManager = (TelephonyManager) context.getSystemService("phone");
    }
}
