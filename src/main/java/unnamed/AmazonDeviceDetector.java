/*
 * Caches a single yes/no check on the device's maker, model and API level (30 or lower) for one
 * process-wide instance. Construction runs the check at once, so later calls usually take the
 * cached path.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class AmazonDeviceDetector {

    public final Context context;

    public volatile Boolean cachedAmazonLegacy;

    public volatile Boolean cachedAmazon;

    public AmazonDeviceDetector(Context context) {
        this.context = context;
        isAmazonDevice();
    }

    public static volatile AmazonDeviceDetector instance;

    /**
     * Double-checked locking on the volatile field: only the first caller's context is kept, and
     * later contexts are ignored.
     */
    public static AmazonDeviceDetector getInstance(Context context) {
        if (instance == null) {
            synchronized (AmazonDeviceDetector.class) {
                if (instance == null) {
                    instance = new AmazonDeviceDetector(context);
                }
            }
        }
        return instance;
    }

    /**
     * Checks if the device is an Amazon device running API 30 or lower.
     */
    public final boolean isAmazonDevice() {
        // Fast path on the volatile cache; the synchronized re-check below ensures the check is
        // computed only once.
        if (cachedAmazon != null) {
            return cachedAmazon.booleanValue();
        }
        synchronized (this) {
            if (cachedAmazon == null) {
                // A null context always yields false.
                boolean isAmazon = context != null
                        && Build.MANUFACTURER.equalsIgnoreCase("Amazon")
                        && Build.MODEL.toLowerCase().startsWith("")
                        && Build.VERSION.SDK_INT <= 30; // API 30 is Android 11
                cachedAmazon = isAmazon;
            }
            return cachedAmazon.booleanValue();
        }
    }
}
