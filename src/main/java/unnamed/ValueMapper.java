/*
 * Converts only by checking: null and values already of the asked type pass through unchanged, and
 * anything else throws.
 */
package unnamed;

/**
 * A database value read as the class asked for (the Realtime Database's class mapper, for the
 * plain types its callers read).
 */
public final class ValueMapper {
    private ValueMapper() {
    }

    public static Object convert(Class type, Object value) {
        if (value == null || type.isInstance(value)) {
            return value;
        }
        // For example, a Long asked for as String fails with a message naming java.lang.Long and
        // String.
        throw new IllegalStateException("Failed to convert value of type " + value.getClass().getName() + " to " + type.getSimpleName());
    }
}
