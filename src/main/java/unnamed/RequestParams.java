package unnamed;

/**
 * The parameters a request is made with.
 */
public final class RequestParams {
    // the ad unit key a request's token is held under
    public String key;
}
