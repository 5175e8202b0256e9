/*
 * log drops the entry while disabled is set or no sink has been assigned. Otherwise it schedules
 * the entry at default priority and passes an empty error callback, so a failed send is not
 * reported to the caller.
 */
package unnamed;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transport;

/**
 * Sends billing log entries through its transport; off when the transport could not be set up.
 */
public final class BillingTransport {
    public final byte kind;
    public Transport sink;
    public boolean disabled;

    public BillingTransport(byte kind) {
        this.kind = kind;
    }

    public final void log(LogEntry entry) {
        if (disabled || sink == null) {
            return;
        }
        sink.schedule(Event.ofData(entry, Priority.DEFAULT), error -> { });
    }
}
