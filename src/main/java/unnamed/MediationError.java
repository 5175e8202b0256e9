/*
 * Immutable record of a mediation load failure, with accessors for the code and attached response.
 */
package unnamed;

/**
 * Why a mediation adapter failed to load: code, message, domain and the response it came with.
 */
public final class MediationError {
    public final int code;
    public final String message;
    public final String domain;
    /**
     * May describe the response that came with the failure; the class itself never reads it.
     */
    public final ResponseInfo responseInfo;

    public MediationError(int code, String message, String domain, ResponseInfo responseInfo) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.responseInfo = responseInfo;
    }

    /**
     * Returns the same value as the public field; both stay equal because the field is final.
     */
    public final int code() {
        return this.code;
    }

    public final ResponseInfo responseInfo() {
        return this.responseInfo;
    }
}
