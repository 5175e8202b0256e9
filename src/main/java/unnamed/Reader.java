/*
 * The int result limits readBits to at most 32 bits per call.
 */
package unnamed;

// Reads an ads pipeline's stored items.
public interface Reader {
    // The next count bits as an unsigned number, most significant first.
    int readBits(int count);

    boolean readFlag();
}
