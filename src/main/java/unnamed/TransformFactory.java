/*
 * A graph entry holding a holder, a data source and a kind byte. When asked for its value it
 * returns what the holder provides, and create casts that value to RequestModule.
 */
package unnamed;

// An ads graph entry over two dependencies, its holder and its data source; kind tells which.
public class TransformFactory implements Provider2 {
    public final Object holder;
    public final Object dataSource;
    public final byte kind;

    public TransformFactory(Object holder, Object dataSource, byte kind) {
        this.holder = holder;
        this.dataSource = dataSource;
        this.kind = kind;
    }

    // The SDK object this entry built is not bundled: it hands on its holder's value.
    @Override
    public Object get() {
        // A holder that is itself a Provider2 is asked for its value; any other holder, including
        // null, is returned as is.
        return holder instanceof Provider2 ? ((Provider2) holder).get() : holder;
    }

    public RequestModule create() {
        // Throws ClassCastException if the holder's value is not a RequestModule.
        return (RequestModule) get();
    }
}
