/*
 * Every instance gets its own parameters object at construction, never null.
 */
package unnamed;

// The query a listener listens to, with its parameters.
public class ListenedQuery {
    public final ListenParams params = new ListenParams();
}
