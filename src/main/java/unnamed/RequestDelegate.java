/*
 * Its one method turns a tagged request and its options into a future, given a pipeline provider
 * or null.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Resolves a request through the given pipeline provider (null when there is none).
 */
public interface RequestDelegate {
    ListenableFuture resolve(TaggedPair request, RequestOptions options, PipelineProvider provider);
}
