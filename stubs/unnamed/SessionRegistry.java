// Stand-in for Open Measurement's ad session registry (IAB OM SDK, bundled by the ad SDKs), which is
// not served: no session is ever added.
package unnamed;

import java.util.ArrayList;

public final class SessionRegistry {
    public static final SessionRegistry instance = new SessionRegistry();

    public final ArrayList sessions = new ArrayList();
}
