/*
 * A singleton marker content for an empty, transparent card slot.
 */
package unnamed;

/**
 * A DisplayCard content that shows an empty, transparent slot.
 */
public final class TransparentFace implements SerializableMarker {
    /**
     * The only instance, since the constructor is private.
     */
    public static final TransparentFace INSTANCE = new TransparentFace();

    private TransparentFace() {
    }

    // One instance even after deserialization, so contents compare with equals and ==.
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final String toString() {
        return "TransparentFace";
    }
}
