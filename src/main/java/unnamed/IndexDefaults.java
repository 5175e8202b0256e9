/*
 * DEFAULT is one shared IndexFilter; the private constructor prevents instances.
 */
package unnamed;

/**
 * The index children are ordered by when a query names none.
 */
public final class IndexDefaults {
    public static final IndexFilter DEFAULT = new IndexFilter();

    private IndexDefaults() {
    }
}
