/*
 * A single-method interface that turns a boolean into its display string.
 */
package unnamed;

// Turns a boolean into its text.
public interface BooleanFormatter {
    String format(boolean value);
}
