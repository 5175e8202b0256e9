// Stand-in for Play services' AdvertisingIdClient (play-services-ads-identifier), not served: with no
// Play services there is no advertising ID.
package unnamed;

import android.content.Context;

import java.io.IOException;

public final class AdvertisingIdReader {
    public static Object fromContext(Context context) throws IOException, ServiceUnavailableException, ServiceRepairableException {
        // Always throws, even on a device where Play services would give an ID.
        throw new ServiceUnavailableException(1);
    }
}
