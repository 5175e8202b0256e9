// Stand-in for Open Measurement's ad session registry (a second copy of the IAB OM SDK), which is
// not served: no session is ever added.
package unnamed;

import java.util.ArrayList;

public final class AdViewRegistry {
    public static final AdViewRegistry instance = new AdViewRegistry();

    public final ArrayList sessions = new ArrayList();
}
