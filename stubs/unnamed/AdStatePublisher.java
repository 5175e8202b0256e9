// Stand-in for Open Measurement's state publisher (a second copy of the IAB OM SDK), which is not
// served: it holds the queue the walk's publish tasks go to.
package unnamed;

import org.json.JSONObject;

public final class AdStatePublisher {
    public final AdTaskQueue taskQueue = new AdTaskQueue();
    public JSONObject lastState;
}
