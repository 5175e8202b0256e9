/*
 * Continuation for a channel receive: when resumed, it records the delivered value, sets the sign
 * bit of label and re-enters receiveInternal with itself as the continuation.
 */
package unnamed;

public final class ChannelContinuation extends BaseContinuation {
    public Object result;
    public final ChannelSource channel;
    public int label;

    public ChannelContinuation(ChannelSource source, BaseContinuation continuation) {
        super(continuation);
        this.channel = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object received = channel.receiveInternal(null, 0, 0L, this);
        // Only a non-suspended outcome is wrapped in ChannelResult; the suspension marker goes
        // back unchanged.
        if (received == CoroutineStatus.COROUTINE_SUSPENDED) {
            return received;
        }
        return new ChannelResult(received);
    }
}
