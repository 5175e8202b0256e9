// Stand-in for Open Measurement's per-walk view cache (a second copy of the IAB OM SDK), which is not
// served: the maps and sets the walk fills and clears.
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

public final class AdViewStateCache {
    public final HashMap notVisibleReasons = new HashMap();
    public final HashMap obstructionViews = new HashMap();
    public final HashMap viewToSessionId = new HashMap();
    public final HashSet hierarchyViews = new HashSet();
    public final HashSet pictureInPictureSessionIds = new HashSet();
    public final HashSet hiddenSessionIds = new HashSet();
    public final HashMap sessionIdToView = new HashMap();
    public final HashSet visibleSessionIds = new HashSet();
    public final WeakHashMap focusStates = new WeakHashMap();
    public boolean prepared;
}
