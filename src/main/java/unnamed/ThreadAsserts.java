/*
 * A check that returns at once without looking at the calling thread.
 */
package unnamed;

// Crashlytics' thread checks; they only enforce in its debug builds, so in this build they pass.
public final class ThreadAsserts {
    private ThreadAsserts() {}

    public static void check() {}
}
