/*
 * Implementations produce a future for each request; getConfig reports state left by the previous
 * resolve call.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Resolves a request into a future; getConfig gives the pipeline provider it last used.
 */
public interface RequestResolver {
    ListenableFuture resolve(TaggedPair request, RequestOptions options);

    Object getConfig();
}
