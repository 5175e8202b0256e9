/*
 * Provider that assembles a service on each get call. It reads component providers from a
 * registry, wraps a chain of factories in Lazy holders, builds a ModuleFactory, fetches its value
 * at once and checks it for null. Kind 0 builds the larger graph from PrimaryComponents, and any
 * other kind builds a smaller one from SecondaryComponents.
 */
package unnamed;

public final class FactoryProvider implements Provider2 {

    public final ItemSet itemSet1;
    public final byte kind;

    public FactoryProvider(ItemSet set, byte kind) {
        this.kind = kind;
        this.itemSet1 = set;
    }

    @Override
    public final Object get() {
        // Every call creates new factory and Lazy objects, so nothing built here is kept between
        // calls.
        switch (this.kind) {
            case 0: {
                // The held set must be a ComponentHolder whose value is PrimaryComponents,
                // otherwise these casts throw ClassCastException.
                ComponentRegistry components = (ComponentRegistry)((PrimaryComponents)((ComponentHolder) this.itemSet1).get()).components;
                Lazy server = (Lazy)components.server;
                Lazy highlight = (Lazy)components.highlight;
                Provider3 streamMode = (Provider3)components.streamMode;
                Lazy lazyA = Lazy.of(new CombinedFactory(server, highlight, streamMode, (byte) 11));
                Lazy lazyA3 = Lazy.of(DynamiteLoader.PROVIDER);
                Provider3 inlineDataPlane = (Provider3)components.inlineDataPlane;
                Provider3 playbackMode = (Provider3)components.playbackMode;
                Lazy configProvider = (Lazy)components.configProvider;
                Lazy lazyA4 = Lazy.of(new CollectorFactory(inlineDataPlane, playbackMode, streamMode, configProvider, highlight, lazyA3, (byte) 19));
                Lazy settingsProvider = (Lazy)components.settingsProvider;
                // Three SelectorFactory instances share settingsProvider, with tags 12, 13 and 14.
                // Each is paired with a ComponentSource tagged 6, 7 and 8 over the same
                // hashLookup, and the three sources feed one AggregateFactory.
                Lazy lazyA5 = Lazy.of(new SelectorFactory(settingsProvider, (byte) 12));
                Lazy hashLookup = (Lazy)components.hashLookup;
                Lazy lazyA6 = Lazy.of(new ComponentSource(lazyA5, hashLookup, highlight, (byte) 6));
                Lazy lazyA7 = Lazy.of(new SelectorFactory(settingsProvider, (byte) 13));
                Lazy lazyA8 = Lazy.of(new ComponentSource(lazyA7, hashLookup, highlight, (byte) 7));
                Lazy lazyA9 = Lazy.of(new SelectorFactory(settingsProvider, (byte) 14));
                Lazy lazyA10 = Lazy.of(new ComponentSource(lazyA9, hashLookup, highlight, (byte) 8));
                Lazy lazyA11 = Lazy.of(new AggregateFactory(lazyA6, lazyA8, lazyA10, playbackMode, highlight));
                Lazy compression = (Lazy)components.compression;
                // lazyA goes to two factories and lazyA11 to three, so those factories are handed
                // the very same Lazy objects.
                Lazy lazyA12 = Lazy.of(new CollectorFactory(lazyA, lazyA4, lazyA11, highlight, compression, streamMode, (byte) 17));
                Lazy crashLog = (Lazy)components.crashLog;
                Lazy cryptoModule = (Lazy)components.cryptoModule;
                Lazy lazyA13 = Lazy.of(new EngineFactory(crashLog, lazyA, lazyA11, cryptoModule, highlight, streamMode, playbackMode));
                ModuleFactory module = new ModuleFactory(lazyA12, lazyA13, lazyA11, streamMode, (byte) 0);
                Lazy lazyA14 = Lazy.of(module);
                // get is called right away, so the module is produced inside this method and a
                // null result fails the check below.
                BuiltService object = (BuiltService) lazyA14.get();
                Check.checkNotNull(object);
                return object;
            }
            // Any kind other than 0, negative values included, lands here. highlight2 feeds both
            // the selector and the pair factory, and lazyA17 goes to three factories.
            default: {
                ComponentRegistry components2 = (ComponentRegistry)((SecondaryComponents)((ComponentHolder) this.itemSet1).get()).components;
                Lazy highlight2 = (Lazy)components2.highlight;
                Lazy lazyA15 = Lazy.of(new SelectorFactory(highlight2, (byte) 15));
                Lazy lazyA16 = Lazy.of(DefaultProviders.PROVIDER);
                Provider3 delegate = (Provider3)components2.playbackMode;
                Lazy lazyA17 = Lazy.of(new PairFactory(delegate, highlight2, (byte) 9));
                Lazy compression2 = (Lazy)components2.compression;
                Provider3 streamMode3 = (Provider3)components2.streamMode;
                Lazy lazyA18 = Lazy.of(new CollectorFactory(lazyA15, lazyA16, lazyA17, highlight2, compression2, streamMode3, (byte) 17));
                Lazy crashLog2 = (Lazy)components2.crashLog;
                Lazy cryptoModule2 = (Lazy)components2.cryptoModule;
                Lazy lazyA19 = Lazy.of(new EngineFactory(crashLog2, lazyA15, lazyA17, cryptoModule2, highlight2, streamMode3, delegate));
                BuiltService object2 = (BuiltService)Lazy.of(new ModuleFactory(lazyA18, lazyA19, lazyA17, streamMode3, (byte) 0)).get();
                Check.checkNotNull(object2);
                return object2;
            }
        }
    }
}
