/*
 * Pairs the caller's package name with the request in an android.util.Pair, returned typed as
 * Object.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

/** Makes the parcel an ad request goes to the ads service in. */
public final class RequestParcels {
    /** The request goes with the app's package name, which the service reads to tell whose request it is. */
    public static Object wrap(Context context, AdRequestData request) {
        // The context must not be null, because its package name is read here.
        return new Pair(context.getPackageName(), request);
    }
}
