/*
 * Holds the final Delegate reference given at construction and nothing else.
 */
package unnamed;

/**
 * The result of an ad-service call: the client it was made through.
 */
public final class Wrapper {
    public final Delegate delegate;

    public Wrapper(Delegate delegate) {
        this.delegate = delegate;
    }
}
