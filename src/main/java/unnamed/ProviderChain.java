/*
 * Fetches signals by trying named providers in the order a configured flag lists them, moving to
 * the next provider on failure.
 */
package unnamed;

import java.util.Map;

public final class ProviderChain implements SignalProvider {
    public final Map providers;
    public final Priority executor;
    public final SignalCollector collector;

    public ProviderChain(Map providers, Priority priority, SignalCollector collector) {
        this.providers = providers;
        this.executor = priority;
        this.collector = collector;
    }

    @Override
    public final FutureValue fetchSignals(LogSink sink) {
        this.collector.collect(sink);
        final SignalValue value = new SignalValue(3);
        // Starts from a failed future so that the first catching step below runs the first
        // provider.
        FutureValue result = FutureUtils.immediateFailure(value);
        BooleanFlag flag = FlagHolder.SIGNAL_PROVIDERS;
        String str = (String) Registry.DEFAULT.thirdHelper.get(flag);
        // The flag holds comma-separated names. Each is trimmed, and names with no matching
        // provider are skipped.
        String[] parts = str.split(",");

        for (String name : parts) {
            final ItemSet provider = (ItemSet) this.providers.get(name.trim());
            if (provider != null) {
                final ErrorFallback fallback = new ErrorFallback(provider, sink, (byte) 8);
                // Each catching step runs only when every step before it failed with SignalValue,
                // so providers are tried in listed order until one succeeds.
                result = FutureUtils.catching(result, SignalValue.class, fallback, this.executor);
            }
        }
        final BitSetHolder bitSetHolder = new BitSetHolder(this, (byte) 27);
        final Priority priority = Priorities.DIRECT;
        final FutureListener futureListener = new FutureListener(result, bitSetHolder, (byte) 0);
        // The listener is attached with Priorities.DIRECT before the chain is returned.
        result.addListener(futureListener, priority);
        return result;
    }
}
