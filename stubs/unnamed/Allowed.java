// Stand-in for Google Mobile Ads' signal-program failures that end a call without ending the program
// (play-services-ads), which is not served: none.
package unnamed;

import java.util.Collections;

public final class Allowed {
    public static final Setting failures = new Setting(Collections.emptySet());
}
