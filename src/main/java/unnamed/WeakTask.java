/*
 * Runnable that acts on a target held only through a WeakReference, so a pending task does not
 * keep that target reachable. If the target has been collected, run does nothing. Variant 0, set
 * by the RefreshTarget constructor, calls refresh. Variant 1 dispatches TaskDispatcher.KIND_27,
 * and any other variant dispatches DispatchKey.KIND_21.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class WeakTask implements Runnable {
    public final byte variant;
    public final WeakReference target;

    public WeakTask(RefreshTarget refreshTarget) {
        this.variant = 0;
        this.target = new WeakReference(refreshTarget);
    }

    /**
     * The byte chooses the dispatch kind used by run; the weak reference is built the same way for
     * every value.
     */
    public WeakTask(DispatchTarget dispatchTarget, byte i) {
        this.variant = i;
        switch (i) {
            case 2:
                this.target = new WeakReference(dispatchTarget);
                return;
            default:
                this.target = new WeakReference(dispatchTarget);
                return;
        }
    }

    @Override
    public final void run() {
        byte b = this.variant;
        Reference reference = this.target;
        // get() is read once into a local, so the null check and the call use the same object.
        switch (b) {
            case 0:
                RefreshTarget refreshTarget = (RefreshTarget) reference.get();
                if (refreshTarget != null) {
                    refreshTarget.refresh();
                    return;
                }
                return;
            case 1:
                ByteBase byteBase = (DispatchTarget) reference.get();
                if (byteBase != null) {
                    byteBase.dispatch(TaskDispatcher.KIND_27);
                    return;
                }
                return;
            default:
                ByteBase byteBase2 = (DispatchTarget) reference.get();
                if (byteBase2 != null) {
                    byteBase2.dispatch(DispatchKey.KIND_21);
                    return;
                }
        }
    }
}
