/*
 * Keeps the last network type reported; the field is volatile so other threads see a new value,
 * and it reads 0 before any report.
 */
package unnamed;

import java.util.concurrent.Executor;

// Reads the device's network type for the ads SDK's signals; the last type read is kept.
public final class NetworkTypeMonitor {
    public final Executor executor;
    public volatile int type;

    public NetworkTypeMonitor(Executor executor) {
        this.executor = executor;
    }

    public final void reportType(int type) {
        this.type = type;
    }
}
