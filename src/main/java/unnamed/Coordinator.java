/*
 * Carries a holder, context, scheduled executor, priority, a count and two flags in final fields;
 * nothing here schedules work or reads them.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

// Coordinates the ads SDK's scheduled work: its count, whether its values are valid and whether it logs.
public final class Coordinator {
    public final Holder holder;
    public final Context context;
    public final ScheduledExecutorService executor;
    public final Priority priority;
    /**
     * Stored as given; no range is checked here.
     */
    public final int count;
    public final boolean valid;
    public final boolean showLogs;

    public Coordinator(Holder holder, Context context, ScheduledExecutorService executor, Priority priority, int count, boolean valid, boolean showLogs) {
        this.holder = holder;
        this.context = context;
        this.executor = executor;
        this.priority = priority;
        this.count = count;
        this.valid = valid;
        this.showLogs = showLogs;
    }
}
