package unnamed;

// Tracks an ads load's progress.
public class LoadTracker {
}
