package unnamed;

// The request a network error is reported for.
public final class RequestInfo {
}
