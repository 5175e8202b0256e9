/*
 * Uses the same dispatch rules as ClientEvent: op 4 makes a new message, op 6 returns the shared
 * default, and other ops give null. timestampMillis is 0 until its setter runs.
 */
package unnamed;

// The client metrics message of a ClientEvent: the time it was taken.
public final class ClientMetrics extends WrapperConfig {
    private static final ClientMetrics DEFAULT_INSTANCE = new ClientMetrics();
    public long timestampMillis;

    public static BaseWrapper newBuilder() {
        return new BaseWrapper(DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int op) {
        return op == 4 ? new ClientMetrics() : op == 6 ? DEFAULT_INSTANCE : null;
    }

    public final void setTimestampMillis(long timestampMillis) {
        this.timestampMillis = timestampMillis;
    }
}
