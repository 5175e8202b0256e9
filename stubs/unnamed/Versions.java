// Stand-in for Play Billing's log helper (com.android.billingclient:billing, not served): callers read
// its level before logging.
package unnamed;

public final class Versions {
    public static int level;
}
