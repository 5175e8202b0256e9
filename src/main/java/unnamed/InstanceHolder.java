package unnamed;

// Holds one instance of the ads SDK's graph and hands it out.
public final class InstanceHolder implements Supplier {
    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
