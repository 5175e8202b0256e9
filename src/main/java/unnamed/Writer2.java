/*
 * accept dispatches on kind: 19 forwards a finished task's outcome to an AuthCallback, and every
 * other kind, not only 24, treats listener as a TrackerCallback receiving the target ResponseInfo;
 * a mismatched kind fails with ClassCastException.
 */
package unnamed;

/**
 * A call on a listener, chosen by kind. 24: a Tracker's listener hears the ad response.
 */
public final class Writer2 implements ListenerCall {
    public final Object target;
    public final byte kind;
    // a typeface request's listener (a ValidationConfig), told when the typeface is loaded
    public Object listener;
    // the bottom sheet's behavior (TaskRunnable4 kind 2)
    public Object behavior;

    public Writer2(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object listener) {
        // The listener parameter shadows the field of the same name, so accept never reads the
        // listener or behavior fields.
        switch (this.kind) {
            case 19: {
                // The session made for a signed-in games client: its outcome is the waiting caller's.
                TaskImpl task = (TaskImpl) listener;
                AuthCallback callback = (AuthCallback) this.target;
                if (task.isSuccessful()) {
                    callback.resultHolder.setResult(task.getResult());
                } else {
                    callback.resultHolder.setException(task.getException());
                }
                return;
            }
            default:
                ((TrackerCallback) listener).onResponse((ResponseInfo) this.target);
                return;
        }
    }
}
