package unnamed;

/**
 * A path in the data tree.
 */
public final class DeltaPath {
}
