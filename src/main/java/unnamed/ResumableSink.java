/*
 * Resume point that can be tried, completed, resumed directly or cancelled with a throwable.
 */
package unnamed;

public interface ResumableSink extends ResumePoint {
    boolean isActive();
    ResumeToken tryResume(Object obj, ResumeCallback callback);
    void completeResume(Object obj, ResumeCallback callback);
    void resumeWith(Object obj);

    boolean cancelWith(Throwable th);
}
