/*
 * Three constants with ordinals 0 to 2, in the order declared.
 */
package unnamed;

public enum PreventionMode {
    ALLOW,
    PREVENT_WHEN_EMPTY,
    PREVENT
}
