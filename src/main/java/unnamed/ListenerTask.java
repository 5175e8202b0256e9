/*
 * Whatever its kind, run logs that the socket opened through the channel's WebSocketLogger.
 */
package unnamed;

// A web socket listener's event, run on the socket's executor; kind 0: the socket opened.
public final class ListenerTask implements Runnable {
    public final TaggedHolder2 listener;
    public final byte kind;

    public ListenerTask(TaggedHolder2 listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The listener's secondary value must be a ChannelHolder whose logger is a
        // WebSocketLogger, or these casts throw ClassCastException.
        ChannelHolder channel = (ChannelHolder) listener.secondary;
        ((WebSocketLogger) channel.logger).logMessage("websocket opened", null);
    }
}
