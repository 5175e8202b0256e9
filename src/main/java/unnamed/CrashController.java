/*
 * Holds the workers passed in, in a final field; it has no behaviour.
 */
package unnamed;

// Crashlytics' crash handling state as TaggedHolder3's uncaught-exception handler reads it: its workers.
public final class CrashController {
    public final CrashWorkers workers;

    public CrashController(CrashWorkers workers) {
        this.workers = workers;
    }
}
