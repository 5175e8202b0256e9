/*
 * Two constants with no fields; the choice matters only to the map that reads it.
 */
package unnamed;

// How an interning map holds its keys.
public enum ReferenceStrength {
    STRONG,
    WEAK
}
