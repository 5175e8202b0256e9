/*
 * A Supplier entry that stores its constructor arguments in order, along with a kind byte; get
 * returns the first argument, unwrapped through its own get when it is an ItemSet.
 */
package unnamed;

import android.content.Context;

/**
 * The request a SessionFactory makes its task from; in ServiceRegistry also a graph entry, kind
 * telling its entries apart.
 */
public class RequestFactory implements Supplier {
    public final Object[] deps;
    public final byte kind;

    public RequestFactory(Object a, byte kind) {
        this.deps = new Object[] {a};
        this.kind = kind;
    }

    public RequestFactory(Object a, Object b, Object c, byte kind) {
        this.deps = new Object[] {a, b, c};
        this.kind = kind;
    }

    // As SwitchProvider's kind 8 builds it: what the ads SDK's requests are made from.
    public RequestFactory(Context context, RequestSettings settings, RequestBuilder builder, RequestCache cache) {
        this.deps = new Object[] {context, settings, builder, cache};
        // The four-argument form always sets kind 8, while the other constructors take the kind
        // from the caller.
        this.kind = 8;
    }

    // The SDK object this entry built is not bundled: it hands on its first dependency's value.
    @Override
    public Object get() {
        // An empty deps array would give null; every constructor shown stores at least one
        // element.
        Object first = deps.length == 0 ? null : deps[0];
        // Example: with deps {module, ...} where module is an ItemSet, get returns module.get();
        // with deps {context, ...} it returns the context itself. Only one level is unwrapped.
        return first instanceof ItemSet ? ((ItemSet) first).get() : first;
    }
}
