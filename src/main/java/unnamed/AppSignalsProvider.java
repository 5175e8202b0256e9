/*
 * Supplies objects bound to the Android context. get() wraps a new SignalsClient built from the
 * stored context and the default scheduler, hand view and callbacks. injectContext passes the
 * context to a listener. buildComponents assembles a ResourceHolder of memoized suppliers wired to
 * that context. The shared INSTANCE is made with no context, so its context field must be assigned
 * before buildComponents is called on it.
 */
package unnamed;

import android.content.Context;

public final class AppSignalsProvider implements ValueProvider, Supplier, ContextInjector {
    public static final AppSignalsProvider INSTANCE = new AppSignalsProvider();
    public Context context;

    public AppSignalsProvider(Context context) {
        this.context = context;
    }

    /**
     * Creates a new client and a new holder on every call; nothing is cached here.
     */
    @Override
    public final Object get() {
        // read for its class initialisation only
        Object sharedValue = SharedDefaults.VALUE;
        Context context = this.context;
        MainThreadScheduler scheduler = MainThreadScheduler.MAIN;
        HandView handView = HandViews.DEFAULT;
        CallbackSet callbacks = CallbackSets.DEFAULT;
        SignalsClient client = new SignalsClient(context, null, handView, callbacks, scheduler);
        return new SignalsClientHolder(client);
    }

    /**
     * The argument must be a ContextListener, otherwise the cast throws ClassCastException.
     */
    @Override
    public final void injectContext(Object obj) {
        ((ContextListener) obj).onSetup(this.context);
    }

    /**
     * Fails fast with IllegalStateException when context is null. The order of assignments
     * matters: sourceStream is set before cacheEntry and the composite provider read it, and
     * primaryFuture and secondaryFuture are set before they are read back to wire the final
     * QueryInfoFactory supplier. Each call builds its own holder with its own suppliers.
     */
    public final ResourceHolder buildComponents() {
        Context context = this.context;
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        ResourceHolder holder = new ResourceHolder();
        holder.primaryFuture = LazyProviders.memoize(ProviderDefaults.DEFAULT);
        ContextBinding contextBinding = new ContextBinding(context, (byte) 7);
        holder.sourceStream = contextBinding;
        TaskSource taskSource = new TaskSource(contextBinding, (byte) 5);
        holder.secondaryFuture = LazyProviders.memoize(new TypedHolder((byte) 11, contextBinding, taskSource, false));
        ContextBinding source = holder.sourceStream;
        holder.cacheEntry = new TaggedHolder3(source, (byte) 12);
        Supplier contextValue = LazyProviders.memoize(new ContextBinding(source, (byte) 5));
        TaggedHolder3 cacheEntry = holder.cacheEntry;
        Supplier stream = LazyProviders.memoize(new HandView(cacheEntry, contextValue, (byte) 16));
        holder.streamFuture = stream;
        ConstantFactory constantFactory = new ConstantFactory((byte) 25);
        ContextBinding source2 = holder.sourceStream;
        CompositeProvider provider = new CompositeProvider(source2, stream, constantFactory, (byte) 9);
        Supplier primary = holder.primaryFuture;
        Supplier secondary = holder.secondaryFuture;
        GameOverBinding binding = new GameOverBinding(primary, secondary, provider, stream, stream, (byte) 5);
        ConfigBuilder4 builder = new ConfigBuilder4(source2, secondary, stream, provider, primary, stream, stream);
        GameBridge bridge = new GameBridge(primary, stream, provider, stream, (byte) 23);
        holder.lastFuture = LazyProviders.memoize(new QueryInfoFactory(binding, builder, bridge, (byte) 11));
        return holder;
    }

    public AppSignalsProvider() {
    }
}
