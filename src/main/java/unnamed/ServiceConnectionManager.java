package unnamed;

import android.content.Context;

// The ads SDK's error loggers, sampled and unsampled.
public final class ServiceConnectionManager {
    public static ReporterLogger getLogger(Context context) {
        return new ReporterLogger();
    }

    public static ReporterLogger getUnsampledLogger(Context context) {
        return new ReporterLogger();
    }
}
