/*
 * A signal source gives its type code and builds a future that yields the signal.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

// A source of one ads request signal: its signal type, and a future of the signal.
public interface BatteryStatusSource {
    int typeCode();

    ListenableFuture buildTask();
}
