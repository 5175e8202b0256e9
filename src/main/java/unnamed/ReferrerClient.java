/*
 * A plain mutable holder of the client's collaborators. Every field starts null and must be
 * assigned before use; there are two reporters, a plain one and an unsampled one.
 */
package unnamed;

import android.content.Context;

import java.io.Flushable;

// Reads the install referrer once the store's service is set up, and reports it.
public class ReferrerClient {
    public ReferrerHelper helper;
    public EventStore storage;
    public Flushable sink;
    public Context context;
    public ReporterLogger reporter;
    public ReporterLogger unsampledReporter;
}
