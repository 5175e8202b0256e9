/*
 * Immutable references to a version and a byte array.
 */
package unnamed;

// A signed ads program's header: the signature scheme's version and the signed bytes.
public final class ProgramHeader {
    private final int version;
    private final byte[] data;

    public ProgramHeader(int version, byte[] data) {
        this.version = version;
        this.data = data;
    }

    public final int getVersion() {
        return version;
    }

    /**
     * Returns the stored array itself, so a change by the caller changes the header.
     */
    public final byte[] getData() {
        return data;
    }
}
