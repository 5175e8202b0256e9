package unnamed;

/**
 * The Google account whose purchases the billing manager holds; the manager compares accounts by
 * reference only.
 */
public final class BillingAccount {
}
