/*
 * Bundles the context, id, observed value and AdConfig a report would carry, all fixed at
 * construction; execute has an empty body, so calling it changes nothing.
 */
package unnamed;

import android.content.Context;

// Reports a value an ad host observed; nothing is sent here.
public class ReportTask {
    public final Context context;
    public final String id;
    public final String value;
    public final AdConfig config;

    public ReportTask(Context context, String id, String value, AdConfig config) {
        this.context = context;
        this.id = id;
        this.value = value;
        this.config = config;
    }

    public void execute() {
    }
}
