/*
 * Forwards each activity resume unchanged to the shared ForegroundTracker; kind is stored but
 * never read here.
 */
package unnamed;

// ProcessLifecycleOwner's activity initialization listener: an activity's resume counts toward
// the process being resumed.
public final class ResumeListener {
    public final ForegroundTracker tracker;
    public final byte kind;

    public ResumeListener(ForegroundTracker tracker, byte kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    public final void onResume() {
        tracker.onActivityResumed();
    }
}
