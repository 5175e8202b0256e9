package unnamed;

// Tracks the ads SDK's timings.
public class TimeTracker {
}
