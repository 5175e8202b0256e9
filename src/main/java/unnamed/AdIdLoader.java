package unnamed;

// Loads the advertising ID (TaskRunnable3 kind 3 does the reading).
public final class AdIdLoader {
}
