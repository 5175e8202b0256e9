/*
 * dispatch returns a new empty event for op 4, the shared default for op 6 and null for any other
 * op. newBuilder starts a BaseWrapper from that default, and metrics stays null until it is set.
 */
package unnamed;

// The event message a client logs in place of a flag configuration it could not read.
public final class ClientEvent extends WrapperConfig {
    private static final ClientEvent DEFAULT_INSTANCE = new ClientEvent();
    public ClientMetrics metrics;

    public static BaseWrapper newBuilder() {
        return new BaseWrapper(DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int op) {
        return op == 4 ? new ClientEvent() : op == 6 ? DEFAULT_INSTANCE : null;
    }

    public final void setMetrics(ClientMetrics metrics) {
        this.metrics = metrics;
    }
}
