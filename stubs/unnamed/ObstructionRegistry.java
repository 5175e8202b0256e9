// Stand-in for Open Measurement's friendly-obstruction list of a session (IAB OM SDK), which is not served.
package unnamed;

import java.util.ArrayList;

public final class ObstructionRegistry {
    public final ArrayList obstructions = new ArrayList();
}
