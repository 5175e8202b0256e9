/*
 * A stateless marker: the private constructor allows no instance but INSTANCE, and toString always
 * gives the fixed name.
 */
package unnamed;

/**
 * A DisplayCard content that shows the card's back (a face-down card).
 */
public final class BackFace implements SerializableMarker {
    public static final BackFace INSTANCE = new BackFace();

    private BackFace() {
    }

    // One instance even after deserialization, so contents compare with equals and ==.
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final String toString() {
        return "BackFace";
    }
}
