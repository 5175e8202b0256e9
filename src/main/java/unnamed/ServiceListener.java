/*
 * Keeps a raw HashMap of entries, empty when each listener is created.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

// Told of a service's connection; its entries are kept by name.
public class ServiceListener {
    public final Map entries = new HashMap();
}
