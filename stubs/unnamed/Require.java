// Stand-in for Play services' Preconditions check of a required value.
package unnamed;

public final class Require {
    public static void notNull(String message, Object value) {
        if (value == null) {
            throw new IllegalStateException(message);
        }
    }
}
