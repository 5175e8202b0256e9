package unnamed;

// Where a node filter may look up complete children it lacks.
public interface ChangeListener {
}
