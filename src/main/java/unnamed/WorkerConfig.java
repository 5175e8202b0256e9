package unnamed;

// The config an ads background worker runs with.
public class WorkerConfig {
}
