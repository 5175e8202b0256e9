/*
 * Enumerates four anchor choices: none, start, end and center.
 */
package unnamed;

public enum AnchorPoint {
    NONE,
    START,
    END,
    CENTER
}
