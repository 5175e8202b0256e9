/*
 * Keeps a single mutable static int, state, that starts at 0.
 */
package unnamed;

// Compressed audio offload state; SystemPropertyValue reads it so the class is initialised first.
public final class AudioOffload {
    public static int state;
}
