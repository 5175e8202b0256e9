/*
 * A public mutable HashMap from each tracked view to its ViewTracker.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

// An ad's view trackers, by the view they track.
public final class ViewTrackerGroup {
    public final Map<Object, ViewTracker> trackers = new HashMap<>();
}
