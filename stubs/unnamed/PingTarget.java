// Stand-in for Google Mobile Ads' ping list (com.google.android.gms:play-services-ads), which is not
// served: nothing is pinged.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PingTarget {
    public static final List entries = new ArrayList();
}
