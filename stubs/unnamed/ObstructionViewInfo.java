// Stand-in for Open Measurement's record of an obstruction view and the sessions it covers (IAB OM
// SDK), which is not served.
package unnamed;

import java.util.ArrayList;

public final class ObstructionViewInfo {
    public final ObstructionEntry obstruction;
    public final ArrayList sessionIds = new ArrayList();

    public ObstructionViewInfo(ObstructionEntry obstruction, String sessionId) {
        this.obstruction = obstruction;
        this.sessionIds.add(sessionId);
    }
}
