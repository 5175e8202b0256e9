/*
 * notifyStarted and post both pass their call unchanged to the inherited dispatch; they differ
 * only in name.
 */
package unnamed;

import java.util.Set;

// The listeners of the ads pipelines: each call is made on every listener on its own executor.
public final class PipelineListeners extends ByteBase {
    public PipelineListeners(Set entries) {
        super(entries);
    }

    public final void notifyStarted(ListenerCall call) {
        dispatch(call);
    }

    public final void post(ListenerCall call) {
        dispatch(call);
    }
}
