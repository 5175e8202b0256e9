/*
 * A stateless QueryIndex with a single shared INSTANCE.
 */
package unnamed;

// The default (priority) index of a query.
public final class DefaultIndex implements QueryIndex {
    public static final DefaultIndex INSTANCE = new DefaultIndex();
}
