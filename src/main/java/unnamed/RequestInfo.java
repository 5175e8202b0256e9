/*
 * Mutable holder of a request's name and render mode, both null until set.
 */
package unnamed;

// The request a network error is reported for.
public final class RequestInfo {
    // the request's event listener name and how it renders
    public String name;
    public RenderMode mode;
}
