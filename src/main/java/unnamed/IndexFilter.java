package unnamed;

/**
 * The index a node's children are ordered by.
 */
public final class IndexFilter {
}
