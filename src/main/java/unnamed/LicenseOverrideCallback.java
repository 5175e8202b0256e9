/*
 * Holds a billing client, request type, result consumer and fallback as given. onFailure uses only
 * the fallback, casting it to Runnable, so fallback must hold a Runnable or a failure throws
 * ClassCastException.
 */
package unnamed;

/**
 * Waits for the billing override a license tester may have set for a request (SequentialTask kind
 * 0 reads the finished future and reports here when it failed).
 */
public final class LicenseOverrideCallback {
    // the billing client that logs the overridden result
    public final Object billingClient;
    public final byte requestType;
    // a ResultConsumer that takes the overridden result
    public final Object resultListener;
    // a Runnable that makes the request the normal way
    public final Object fallback;

    /**
     * No argument is checked; a null fallback shows up only when onFailure runs, as
     * NullPointerException.
     */
    public LicenseOverrideCallback(Object billingClient, byte requestType, Object resultListener, Object fallback) {
        this.billingClient = billingClient;
        this.requestType = requestType;
        this.resultListener = resultListener;
        this.fallback = fallback;
    }

    /** Without a readable override the request goes the normal way. */
    public final void onFailure(Throwable failure) {
        ((Runnable) fallback).run();
    }
}
