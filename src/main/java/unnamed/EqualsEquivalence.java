/*
 * A shared instance whose equivalent and hash use the objects' own equals and hashCode, so a null
 * first or only argument throws NullPointerException.
 */
package unnamed;

// Keys compare by equals and hash by hashCode.
public final class EqualsEquivalence extends KeyEquivalence {
    public static final EqualsEquivalence INSTANCE = new EqualsEquivalence();

    @Override
    public final boolean equivalent(Object a, Object b) {
        return a.equals(b);
    }

    @Override
    public final int hash(Object value) {
        return value.hashCode();
    }
}
