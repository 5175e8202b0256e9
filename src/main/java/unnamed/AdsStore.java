/*
 * The snapshot is final, so getSnapshot always returns the same object.
 */
package unnamed;

// Keeps the ads SDK's current state snapshot.
public final class AdsStore {
    public final AdsSnapshot snapshot = new AdsSnapshot();

    public final AdsSnapshot getSnapshot() {
        return snapshot;
    }
}
