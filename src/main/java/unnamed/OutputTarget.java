package unnamed;

// Where a writer's or a protocol handler's output goes.
public interface OutputTarget {
}
