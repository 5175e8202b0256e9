package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The ads request pipeline a preloaded payload goes through. No ad steps run in this app: the
 * payload's future passes through as the request's result.
 */
public final class RequestPipeline {
    public final ListenableFuture prepare(ListenableFuture payload) {
        return payload;
    }

    public final ListenableFuture submit(ListenableFuture prepared) {
        return prepared;
    }
}
