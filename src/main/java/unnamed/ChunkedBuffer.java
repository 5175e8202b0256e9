/*
 * Readable buffer with a movable position, a limit and bounds-checked reads.
 */
package unnamed;

public interface ChunkedBuffer {
    long getLimit();

    long getPosition();

    boolean isEmpty();

    void setPosition(long position);

    boolean tryRead(BoundsCheck boundsCheck);
}
