package unnamed;

/**
 * Options a request is resolved with. Its callers here use only the type.
 */
public final class RequestOptions {
}
