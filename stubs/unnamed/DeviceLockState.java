// Stand-in for Open Measurement's device lock observer (a second copy of the IAB OM SDK), which is not
// served: it has no context, so the lock state is never read, and no session hears of a change.
package unnamed;

import java.lang.ref.WeakReference;

public final class DeviceLockState {
    public static final DeviceLockState instance = new DeviceLockState();

    public WeakReference contextRef = new WeakReference(null);
    public boolean currentState;
    public boolean deviceLocked;

    public final void update(boolean currentState, boolean deviceLocked) {
    }
}
