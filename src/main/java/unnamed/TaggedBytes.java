package unnamed;

// Represents a data class with an integer tag and a byte array payload.
public final class TaggedBytes {
    /**
     * Integer tag kept with the payload.
     */
    public final int tag;
    /**
     * The array is stored as given, not copied.
     */
    public final byte[] payload;

    public TaggedBytes(int tag, byte[] payload) {
        this.tag = tag;
        this.payload = payload;
    }
}
