/*
 * run switches on kind. Kind 7 casts second to Runnable and runs it on the calling thread. Kind 14
 * and every other kind return at once without touching either payload.
 */
package unnamed;

// The ads SDK's two-payload runnable for its view hosts; kind picks the job.
public final class AdViewTask implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;

    public AdViewTask(byte kind, Object first, Object second, boolean unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7:
                // The host's job, run off the main thread.
                ((Runnable) this.second).run();
                return;
            case 14:
                // The SDK told its ad tracker whether the renderer found a media container (second,
                // possibly null); nothing is reported here.
                return;
            default:
                return;
        }
    }
}
