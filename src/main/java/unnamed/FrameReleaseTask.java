/*
 * run switches on the kind byte. For 15 it casts target to AdPipeline and calls release; every
 * other kind returns without touching target.
 */
package unnamed;

// A tag-switch Runnable: kind 15 releases a remote signal connection (AdPipeline) once its use is over.
public final class FrameReleaseTask implements Runnable {
    public final Object target;
    public final byte kind;

    public FrameReleaseTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 15:
                ((AdPipeline) this.target).release();
                return;
            default:
                return;
        }
    }
}
