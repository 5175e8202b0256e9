package unnamed;

// The cache an ads sequencer keeps its results in.
public interface Cache {
}
