/*
 * Holds the catalog, the adapter map, an ErrorReporter and an EventSink, all fixed at
 * construction. The map is kept by reference, so later changes by its owner show through here.
 */
package unnamed;

import java.util.Map;

// Manages the mediation adapters of the catalog; none are loaded here.
public class AdapterManager {
    public final AdapterCatalog catalog;
    public final Map adapters;
    public final ErrorReporter errorReporter;
    public final EventSink eventSink;

    public AdapterManager(AdapterCatalog catalog, Map adapters, ErrorReporter errorReporter, EventSink eventSink) {
        this.catalog = catalog;
        this.adapters = adapters;
        this.errorReporter = errorReporter;
        this.eventSink = eventSink;
    }
}
