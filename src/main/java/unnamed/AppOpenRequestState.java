/*
 * A request state that adds one mutable field, the request config, which is null until set.
 */
package unnamed;

// An app open request's state: the request config it was built from.
public final class AppOpenRequestState extends RequestState {
    public Session2 requestConfig;
}
