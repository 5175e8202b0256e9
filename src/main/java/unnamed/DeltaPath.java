package unnamed;

/**
 * A path in the data tree.
 */
public final class DeltaPath {
    // The path as written on the wire: it holds no segments yet, so it is the root, "/".
    public String key() {
        return "/";
    }
}
