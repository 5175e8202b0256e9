/*
 * Stores its client, storage, context and time tracker once, in final fields. It defines no
 * methods of its own, so all of its Reporter behaviour comes from that interface's defaults.
 */
package unnamed;

import android.content.Context;

// Reports through a reporting client; nothing is sent here.
public class ClientReporter implements Reporter {
    public final ReportingClient client;
    public final Storage storage;
    public final Context context;
    public final TimeTracker timeTracker;

    public ClientReporter(ReportingClient client, Storage storage, Context context, TimeTracker timeTracker) {
        this.client = client;
        this.storage = storage;
        this.context = context;
        this.timeTracker = timeTracker;
    }
}
