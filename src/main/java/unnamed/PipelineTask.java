/*
 * Forwards every future operation, such as get, cancel and listener registration, to the wrapped
 * Guava future, and only adds the pipeline's input and name.
 */
package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

// A started ads pipeline: its result future with the pipeline's input and name.
public final class PipelineTask extends ForwardingListenableFuture.SimpleForwardingListenableFuture {
    public final Object input;
    public final String name;

    public PipelineTask(ListenableFuture future, Object input, String name) {
        super(future);
        this.input = input;
        this.name = name;
    }
}
