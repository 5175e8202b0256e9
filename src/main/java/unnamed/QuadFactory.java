/*
 * A four-dependency graph entry whose kind is always 0; get resolves only the first dependency,
 * unwrapping it when it is an ItemSet.
 */
package unnamed;

// An entry of the ads SDK's app-open component graph (AppComponent); kind tells its entries apart.
public final class QuadFactory implements Provider2 {
    public final Object[] deps;
    public final byte kind;

    public QuadFactory(Object a, Object b, Object c, Object d) {
        this.deps = new Object[] {a, b, c, d};
        this.kind = (byte) 0;
    }

    // The SDK object this entry built is not bundled: it hands on its first dependency's value.
    @Override
    public final Object get() {
        // A null first dependency yields null.
        Object first = deps[0];
        return first instanceof ItemSet ? ((ItemSet) first).get() : first;
    }
}
