/*
 * Holds one shared StateMarker labelled REUSABLE_CLAIMED; the private constructor stops instances.
 */
package unnamed;

// The markers of a reusable continuation's slot.
public final class ContinuationMarkers {
    public static final StateMarker reusableClaimedMarker = new StateMarker("REUSABLE_CLAIMED");

    private ContinuationMarkers() {
    }
}
