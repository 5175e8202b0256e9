/*
 * An immutable record of an ad error; cause points to another AdErrorInfo, so errors form a chain
 * that ends at a null cause.
 */
package unnamed;

/**
 * An ad error as the ads SDK passes it on: code, message, domain, the error that caused it and the
 * response it came with (either may be null).
 */
public final class AdErrorInfo {
    public final int code;
    public final String message;
    public final String domain;
    public final AdErrorInfo cause;
    /**
     * Kept as Object, so readers must cast it to the response type they expect.
     */
    public final Object responseInfo;

    public AdErrorInfo(int code, String message, String domain, AdErrorInfo cause, Object responseInfo) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.responseInfo = responseInfo;
    }
}
