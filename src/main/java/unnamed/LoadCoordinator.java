/*
 * Bundles a loader, its config, tracker and listener, all fixed at construction, with an executor
 * that can be replaced.
 */
package unnamed;

// Runs an ads load with its config, tracker and listener; no ad is loaded here.
public class LoadCoordinator {
    public final Loader loader;
    public final LoaderConfig config;
    public final LoadTracker tracker;
    public final LoadListener listener;
    /**
     * This field is not final, so a caller may swap the executor, which starts as
     * Priorities.DEFAULT.
     */
    public java.util.concurrent.Executor executor = Priorities.DEFAULT;

    public LoadCoordinator(Loader loader, LoaderConfig config, LoadTracker tracker, LoadListener listener) {
        this.loader = loader;
        this.config = config;
        this.tracker = tracker;
        this.listener = listener;
    }
}
