package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

/**
 * Enqueuer for {@link uq1}s
 */
public abstract class WorkEnqueuer {

    /**
     * Enqueues a {@link uq1} for processing.
     *
     * @param work the work request to enqueue
     */
    public final void enqueue(uq1 work) {
        List<uq1> workList = Collections.singletonList(work);
        k03 operation = (k03) this;
        if (!workList.isEmpty()) {
            b03 continuation = new b03(operation, workList);
            if (!continuation.e) {
                nl0 runnable = new nl0(continuation);
                continuation.a.d.k(runnable);
            } else {
                he1 logger = he1.c();
                TextUtils.join(", ", continuation.c);
                logger.f();
            }
        } else {
            AppLogger.d("enqueue needs at least one WorkRequest.");
        }
    }
}
