package unnamed;

/**
 * The parameters a request is made with.
 */
public final class RequestParams {
}
