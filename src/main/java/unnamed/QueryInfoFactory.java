package unnamed;

// A signals component's query-info entry; the SDK object it built is not bundled: it hands on its first dependency's value.
public final class QueryInfoFactory implements Provider2 {
    public final Object[] deps;
    public final byte kind;

    public QueryInfoFactory(Object a, Object b, Object c, byte kind) {
        this.deps = new Object[] {a, b, c};
        this.kind = kind;
    }

    @Override
    public Object get() {
        Object first = deps[0];
        return first instanceof ItemSet ? ((ItemSet) first).get() : first;
    }
}
