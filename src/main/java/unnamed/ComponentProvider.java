/*
 * Factory that builds one of three components on each create call, picked by kind. Each
 * constructor fixes the kind and stores the same seven providers in a different parameter order.
 * The positions of the two Provider3 arguments therefore decide which constructor, and so which
 * component, a call site gets. create reads the providers at call time: the Provider3 holders
 * supply their instance field as is, while each DependencyProvider is either created now or passed
 * wrapped by asLazy.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class ComponentProvider implements Provider2 {
    /**
     * 0 builds a BundleComponent, 1 a SignalCollector2 and any other value a SignalsCollector; the
     * constructors only ever set 0, 1 or 2.
     */
    public final byte kind;

    public final DependencyProvider firstProvider;
    public final DependencyProvider secondProvider;
    public final DependencyProvider thirdProvider;
    public final DependencyProvider fourthProvider;
    public final DependencyProvider fifthProvider;

    public final Provider3 contextHolder;
    public final Provider3 executorHolder;

    /**
     * Kind 0: the two Provider3 holders come fifth and sixth.
     */
    public ComponentProvider(DependencyProvider firstProvider,
                             DependencyProvider secondProvider,
                             DependencyProvider thirdProvider,
                             DependencyProvider fourthProvider,
                             Provider3 contextHolder,
                             Provider3 executorHolder,
                             DependencyProvider fifthProvider) {
        this.kind = 0;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.contextHolder = contextHolder;
        this.executorHolder = executorHolder;
        this.fifthProvider = fifthProvider;
    }

    /**
     * Kind 2: the Provider3 holders come first and fifth.
     */
    public ComponentProvider(Provider3 contextHolder,
                             DependencyProvider firstProvider,
                             DependencyProvider secondProvider,
                             DependencyProvider thirdProvider,
                             Provider3 executorHolder,
                             DependencyProvider fourthProvider,
                             DependencyProvider fifthProvider) {
        this.kind = 2;
        this.contextHolder = contextHolder;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.executorHolder = executorHolder;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    /**
     * Kind 1: the Provider3 holders come last.
     */
    public ComponentProvider(DependencyProvider firstProvider,
                             DependencyProvider secondProvider,
                             DependencyProvider thirdProvider,
                             DependencyProvider fourthProvider,
                             DependencyProvider fifthProvider,
                             Provider3 contextHolder,
                             Provider3 executorHolder) {
        this.kind = 1;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.contextHolder = contextHolder;
        this.executorHolder = executorHolder;
    }

    /**
     * Returns a newly constructed component on each call; the casts throw ClassCastException if a
     * provider or holder was wired to the wrong type for the kind.
     */
    @Override
    public final Object create() {
        byte kind = this.kind;

        DependencyProvider fifthProvider = this.fifthProvider;
        DependencyProvider fourthProvider = this.fourthProvider;
        DependencyProvider secondProvider = this.secondProvider;
        DependencyProvider firstProvider = this.firstProvider;

        Provider3 contextHolder = this.contextHolder;
        Provider3 executorHolder = this.executorHolder;
        DependencyProvider thirdProvider = this.thirdProvider;

        switch (kind) {
            case 0:
                // The first four providers go in wrapped by asLazy, and only the logger provider
                // is created here; in this kind the contextHolder instance is read as a
                // ClientConfig.
                return new BundleComponent(
                        DependencyProvider.asLazy(firstProvider),
                        DependencyProvider.asLazy(secondProvider),
                        DependencyProvider.asLazy(thirdProvider),
                        DependencyProvider.asLazy(fourthProvider),
                        (ClientConfig) contextHolder.instance,
                        (ExecutorService) executorHolder.instance,
                        (Logger2) fifthProvider.create()
                );

            case 1:
                // Every provider is created eagerly here, in field order, and contextHolder again
                // holds a ClientConfig.
                return new SignalCollector2(
                        (SignalBridge) firstProvider.create(),
                        (SignalPolicy) secondProvider.create(),
                        (SignalSource) thirdProvider.create(),
                        (ErrorMapper) fourthProvider.create(),
                        (Logger2) fifthProvider.create(),
                        (ClientConfig) contextHolder.instance,
                        (ExecutorService) executorHolder.instance
                );

            default:
                // Here contextHolder must hold an Android Context, and only the first provider is
                // wrapped by asLazy.
                return new SignalsCollector(
                        (Context) contextHolder.instance,
                        DependencyProvider.asLazy(firstProvider),
                        (CipherProvider) secondProvider.create(),
                        (Logger2) thirdProvider.create(),
                        (ExecutorService) executorHolder.instance,
                        (SignalCache) fourthProvider.create(),
                        (EventLogger) fifthProvider.create()
                );
        }
    }
}
