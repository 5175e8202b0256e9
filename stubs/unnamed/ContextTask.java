// Stand-in for a Google Mobile Ads background task run with the app's context (BitSetHolder's
// kind 22 submits kind 1). The first commit lacks its body and nothing reads the future's value,
// so the stand-in computes nothing.
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ContextTask implements Callable<Object> {
    public final Context context;
    public final byte kind;

    public ContextTask(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    // The ads signal graph also names the executor priority the task is meant for; it is not kept.
    public ContextTask(Context context, Object priority, byte kind) {
        this(context, kind);
    }

    @Override
    public Object call() {
        return null;
    }
}
