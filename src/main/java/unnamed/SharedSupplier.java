/*
 * Supplies the ConfigBuilder3 held in a LazyValue3 created with each supplier; INSTANCE is one
 * shared supplier, and get casts the holder's instance field.
 */
package unnamed;

public final class SharedSupplier implements Supplier {
    public static final SharedSupplier INSTANCE = new SharedSupplier();
    public final LazyValue3 holder;

    public SharedSupplier() {
        ConfigBuilder3 config = new ConfigBuilder3();
        LazyValue3 value = new LazyValue3(config);
        this.holder = value;
    }

    @Override
    public final Object get() {
        LazyValue3 value = this.holder;
        return (ConfigBuilder3) value.instance;
    }
}
