/*
 * Returns the value unchanged, or throws NullPointerException with a fixed message when the value
 * is null.
 */
package unnamed;

// Dagger's null check on a provided value.
public final class Guards {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
