package unnamed;

public final class LazyValue implements fa1 {
    public cw2 cached;
    public final dy classSource;
    public final uu0 storeProvider;
    public final uu0 factoryProvider;
    public final uu0 extrasProvider;

    public LazyValue(dy classSource, uu0 storeProvider, uu0 factoryProvider, uu0 extrasProvider) {
        this.classSource = classSource;
        this.storeProvider = storeProvider;
        this.factoryProvider = factoryProvider;
        this.extrasProvider = extrasProvider;
    }

    // Builds the value on first access and reuses it afterwards
    @Override
    public final Object getValue() {
        cw2 result = this.cached;
        if (result == null) {
            gw2 factory = (gw2) this.factoryProvider.invoke();
            hw2 store = (hw2) this.storeProvider.invoke();
            d80 extras = (d80) this.extrasProvider.invoke();
            dw6 scopeHolder = new dw6(store, factory, extras);
            Class className = this.classSource.a();
            className.getClass();
            result = scopeHolder.j(className);
            this.cached = result;
        }
        return result;
    }
}
