/*
 * Wraps a shared flow with a replay of one and no extra buffer that drops the oldest value on
 * overflow, so emitting never suspends and only the newest entry is kept.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The main screen's matchpoint messages. The latest one is replayed to a new collector, so a
 * recreated screen still gets a message that was not consumed.
 */
public final class MatchpointFlow {
    private final MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);

    public final void emit(MatchpointEntry entry) {
        flow.tryEmit(entry);
    }

    /**
     * Suspends for as long as the collector runs; a shared flow never completes, so this returns
     * only through cancellation.
     */
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
