/*
 * One mutable engine field, null until set.
 */
package unnamed;

// Owns a query engine (the spec its listeners' events are loaded through).
public class QueryOwner {
    public QueryEngine spec;
}
