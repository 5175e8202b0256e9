/*
 * Holds the three values read from an ID3 header; the constructor narrows the version to a short.
 */
package unnamed;

// An ID3 tag's header: its major version, the size of its frames and whether they are unsynchronized.
public final class TagHeader {
    public final short majorVersion;
    public final int framesSize;
    public final boolean unsynchronized;

    public TagHeader(int majorVersion, int framesSize, boolean unsynchronized) {
        this.majorVersion = (short) majorVersion;
        this.framesSize = framesSize;
        this.unsynchronized = unsynchronized;
    }
}
