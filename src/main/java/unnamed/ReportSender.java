/*
 * Holds either a tag and reporter or, through the second constructor, a store, logger, context and
 * time source; no method here sends anything.
 */
package unnamed;

import android.content.Context;

// Sends an ads report under its tag through a reporter.
public final class ReportSender {
    public final String tag;
    public final Reporter reporter;

    public ReportSender(String tag, Reporter reporter) {
        this.tag = tag;
        this.reporter = reporter;
    }

    // As SwitchProvider kind 22 builds it: the stored reports and what it would send them with.
    public ReportStore store;
    public EventLogger logger;
    public Context context;
    public TimeSource timeSource;

    public ReportSender(ReportStore store, EventLogger logger, Context context, TimeSource timeSource) {
        // Both final fields must be assigned exactly once, so this chain leaves tag and reporter
        // null while the mutable fields are filled below.
        this(null, null);
        this.store = store;
        this.logger = logger;
        this.context = context;
        this.timeSource = timeSource;
    }
}
