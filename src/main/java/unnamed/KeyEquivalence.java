/*
 * Subclasses must keep hash consistent with equivalent: values that are equivalent must hash
 * alike.
 */
package unnamed;

// How an interning map compares its keys.
public abstract class KeyEquivalence {
    public abstract boolean equivalent(Object a, Object b);

    public abstract int hash(Object value);
}
