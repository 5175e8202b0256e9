/*
 * Changes one kind of ResultMapper step: kind 13 ignores the input and yields its target as an
 * already completed future, and every other kind is left to the superclass.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

// A pipeline step: kind 13 (AdPipeline.withAdRequest) makes the ad request the pipeline's value.
public final class MappingTask extends ResultMapper {
    public MappingTask(Object target, byte kind) {
        super(target, kind);
    }

    @Override
    public final ListenableFuture apply(Object input) throws Exception {
        if (this.kind == 13) {
            return Futures.immediateFuture(this.target);
        }
        return super.apply(input);
    }
}
