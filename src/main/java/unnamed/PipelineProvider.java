/*
 * An immutable pair of an Android Context and a RequestPipeline, both fixed at construction.
 */
package unnamed;

import android.content.Context;

/**
 * Gives a pipeline together with the context it runs in.
 */
public final class PipelineProvider {
    public final Context context;
    public final RequestPipeline pipeline;

    public PipelineProvider(Context context, RequestPipeline pipeline) {
        this.context = context;
        this.pipeline = pipeline;
    }
}
