/*
 * Holds one static field, and that field is always null.
 */
package unnamed;

// Desugar's ThrowableExtension: its printing strategy for old Android; the platform prints
// suppressed exceptions itself here, so no strategy is held.
public final class ThrowableSupport {
    public static final Object state = null;
}
