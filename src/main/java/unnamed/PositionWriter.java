/*
 * A one-method callback that writes its entries into the given buffer, starting at position.
 */
package unnamed;

// Writes its entries into a buffer at a position.
public interface PositionWriter {
    void applyTo(long position, OutputBuffer buffer);
}
