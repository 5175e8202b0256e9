/*
 * The memoizing supplier reads the property on the first get and reuses that value afterwards.
 */
package unnamed;

// The vendor API level (system property ro.vendor.api_level), read once.
public final class VendorInfo {
    public static final ValueSupplier apiLevel = new MemoizingSupplier(SystemPropertyValue.VENDOR_API_LEVEL);
}
