/*
 * A mutable holder; getIndex returns the field as set.
 */
package unnamed;

// A listened query's parameters: the index it uses (null for the default).
public class ListenParams {
    public QueryIndex index;

    public QueryIndex getIndex() {
        return index;
    }
}
