/*
 * One shared instance, held in INSTANCE, with no state of its own.
 */
package unnamed;

// The state of a continuation that has not been resumed yet.
public final class SuspendedMarker {
    public static final SuspendedMarker INSTANCE = new SuspendedMarker();
}
