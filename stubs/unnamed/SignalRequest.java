// Stand-in for Google Mobile Ads' query-signals request (play-services-ads), which is not served.
package unnamed;

import java.util.List;

public final class SignalRequest {
    // told when the signals are ready
    public Object listener;
    public boolean flag;
    // AdFormat values asked for
    public List formats;
    public NetworkInfo networkInfo;
    public NetworkState networkState;
}
