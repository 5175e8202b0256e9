/*
 * Static semaphore settings: the spin-cycle limit and the segment size are read once at class load
 * from the named system properties, with 100 and 16 passed alongside, plus four distinct named
 * markers.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final Marker4 broken;
    public static final Marker4 cancelled;
    public static final int maxSpinCycles;
    public static final Marker4 permit;
    public static final int segmentSize;
    public static final Marker4 taken;

    static {
        int spinCycles = Preconditions2.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 12);
        maxSpinCycles = spinCycles;
        permit = new Marker4("PERMIT", (byte) 3);
        taken = new Marker4("TAKEN", (byte) 3);
        broken = new Marker4("BROKEN", (byte) 3);
        cancelled = new Marker4("CANCELLED", (byte) 3);
        segmentSize = Preconditions2.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 12);
    }
}
