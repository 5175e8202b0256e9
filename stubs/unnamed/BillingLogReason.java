// Stand-in for Play Billing's reasons for logging a billing result (com.android.billingclient:billing,
// an app-store service that is not served).
package unnamed;

public enum BillingLogReason {
    // a license tester set the result a request returns
    LICENSE_TESTER_BILLING_OVERRIDE
}
