/*
 * A two-argument coroutine body that ignores its scope argument and suspends in flow.collect with
 * the stored handler, passing on the continuation it is given. owner and kind are only stored, and
 * the constructor's continuation is not kept.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The coroutine body that collects a screen's flow with its handler for as long as the coroutine
 * runs.
 */
public final class CollectFlowTask implements Function2 {
    public final Object owner;
    public final MatchpointFlow flow;
    public final FlowCollector handler;
    public final byte kind;

    public CollectFlowTask(Object owner, MatchpointFlow flow, FlowCollector handler, Continuation continuation, byte kind) {
        this.owner = owner;
        this.flow = flow;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The second argument must be a Continuation, or the cast throws.
        return flow.collect(handler, (Continuation) continuation);
    }
}
