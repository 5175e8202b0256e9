package unnamed;

/**
 * The billing library call that a logged event belongs to; the loggers only pass it on.
 */
public final class BillingFlow {
}
