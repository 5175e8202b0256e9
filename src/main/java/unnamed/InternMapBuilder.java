/*
 * Both fields are plain Objects; InternMap casts keyEquivalence to KeyEquivalence when it is
 * built.
 */
package unnamed;

// The settings an interning map is built from (Guava's MapMaker): key equivalence and key strength, null until set.
public final class InternMapBuilder {
    public Object keyEquivalence;
    public Object keyStrength;
}
