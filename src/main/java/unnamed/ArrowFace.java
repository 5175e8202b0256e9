/*
 * A stateless marker: the private constructor allows no instance but INSTANCE, and toString always
 * gives the fixed name.
 */
package unnamed;

/**
 * A DisplayCard content that shows the arrow image.
 */
public final class ArrowFace implements SerializableMarker {
    public static final ArrowFace INSTANCE = new ArrowFace();

    private ArrowFace() {
    }

    // One instance even after deserialization, so contents compare with equals and ==.
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final String toString() {
        return "ArrowFace";
    }
}
