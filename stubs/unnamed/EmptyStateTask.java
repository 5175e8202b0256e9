// Stand-in for Open Measurement's empty-state task (IAB OM SDK, bundled by the ad SDKs), which is not
// served: a walk with no visible session forgets the publisher's last state.
package unnamed;

public final class EmptyStateTask extends AdQueuedTask {
    public final StatePublisher publisher;

    public EmptyStateTask(StatePublisher publisher) {
        this.publisher = publisher;
    }

    @Override
    protected String doInBackground(Object... params) {
        publisher.lastState = null;
        return null;
    }
}
