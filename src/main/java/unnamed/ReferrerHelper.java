/*
 * The connector field starts null until a caller assigns it.
 */
package unnamed;

// The install referrer client's connection to the store.
public class ReferrerHelper {
    public ServiceConnector connector;
}
