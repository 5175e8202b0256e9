/*
 * One-method interface for a field that writes itself into a buffer.
 */
package unnamed;

// One field that writes itself into an output buffer at a position.
public interface FieldEntry {
    void writeTo(long position, OutputBuffer buffer);
}
