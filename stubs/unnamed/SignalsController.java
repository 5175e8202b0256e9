// Stand-in for Google Mobile Ads' query-signals controller (play-services-ads), which is not served.
package unnamed;

import android.util.SparseArray;

public final class SignalsController {
    // active_network_state values to NetworkState
    public static final SparseArray networkStates = new SparseArray();

    public Object scheduler = new SignalsScheduler();
    public Object requestModule = new SignalsRequestModule();
    // TriState: whether the connection type was unknown
    public Object networkFlag;
}
