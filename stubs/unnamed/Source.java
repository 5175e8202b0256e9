// Stand-in for Google Mobile Ads' signal-program byte source (play-services-ads), which is not served: empty.
// Play services' Task is read under the same name (CommonUtils.combineSources): one that never completes.
package unnamed;

public final class Source {
    public Source(byte kind) {
    }

    // As a Play services task (play-services-tasks, not served) it never completes, so a
    // continuation handed to it on an executor is never run.
    public void subscribe(java.util.concurrent.Executor executor, Object continuation) {
    }
}
