/*
 * Bundles the environment and storage it is given; both references are fixed at construction and
 * exposed as public fields.
 */
package unnamed;

// The ads SDK's event tracker over the device environment and its storage.
public final class EventTracker {
    public final Environment environment;
    public final Storage storage;

    public EventTracker(Environment environment, Storage storage) {
        this.environment = environment;
        this.storage = storage;
    }
}
