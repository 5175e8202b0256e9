// Stand-in for Play Billing's internal logging helper under the shrunk name BillingDataSource uses
// (com.android.billingclient:billing, not served).
package com.google.android.gms.internal.play_billing;

public final class q_2 {
    // the number of processors, which the library reads to size its thread pool
    public static final int a = Runtime.getRuntime().availableProcessors();
}
