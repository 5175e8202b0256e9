// Stand-in for Open Measurement's publish task (IAB OM SDK, bundled by the ad SDKs), which is not
// served: it keeps the walk's state as the publisher's last one and sends it nowhere.
package unnamed;

import java.util.HashSet;

import org.json.JSONObject;

public final class StatePublishTask extends AdQueuedTask {
    public final StatePublisher publisher;
    public final HashSet sessionIds;
    public final JSONObject state;
    public final long timestamp;
    public final byte mode;

    public StatePublishTask(StatePublisher publisher, HashSet sessionIds, JSONObject state, long timestamp, byte mode) {
        this.publisher = publisher;
        this.sessionIds = new HashSet(sessionIds);
        this.state = state;
        this.timestamp = timestamp;
        this.mode = mode;
    }

    @Override
    protected String doInBackground(Object... params) {
        publisher.lastState = state;
        return null;
    }
}
