/*
 * Three-way flag: UNKNOWN alongside TRUE and FALSE.
 */
package unnamed;

public enum TriState {
    UNKNOWN,
    TRUE,
    FALSE;
}
