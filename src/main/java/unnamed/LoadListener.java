package unnamed;

// Told of an ads load's progress.
public interface LoadListener {
}
