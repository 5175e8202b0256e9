// Stand-in for Open Measurement's state publisher (IAB OM SDK, bundled by the ad SDKs), which is not
// served: it holds the queue the walk's publish tasks go to.
package unnamed;

import org.json.JSONObject;

public final class StatePublisher {
    public final SerialTaskQueue taskQueue = new SerialTaskQueue();
    public JSONObject lastState;
}
