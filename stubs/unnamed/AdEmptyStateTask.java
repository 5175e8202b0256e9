// Stand-in for Open Measurement's empty-state task (a second copy of the IAB OM SDK), which is not
// served: a walk with no visible session forgets the publisher's last state.
package unnamed;

public final class AdEmptyStateTask extends AdQueuedTask {
    public final AdStatePublisher publisher;

    public AdEmptyStateTask(AdStatePublisher publisher) {
        this.publisher = publisher;
    }

    @Override
    protected String doInBackground(Object... params) {
        publisher.lastState = null;
        return null;
    }
}
