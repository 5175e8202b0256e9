/*
 * Maps each lifecycle and transaction callback to a fixed constant and hands it to dispatch,
 * inherited from ByteBase, which is built over the Set given to the constructor. The constants
 * come from three holders (TaskDispatcher, DispatchKey and ZoneCodes). transact and onRelease both
 * send a KIND_24, one from TaskDispatcher and one from DispatchKey.
 */
package unnamed;

import java.util.Set;

public final class EventForwarder extends ByteBase implements ParcelTransactions {
    public EventForwarder(Set set) {
        super(set);
    }

    /**
     * Only transact, onRelease, onStart, onStatus, onStop and onDestroy are synchronized on this
     * instance; the other callbacks dispatch without taking the lock.
     */
    @Override
    public final synchronized void transact() {
        dispatch(TaskDispatcher.KIND_24);
    }

    @Override
    public final synchronized void onRelease() {
        dispatch(DispatchKey.KIND_24);
    }

    @Override
    public final void obtainParcel() {
        dispatch(TaskDispatcher.KIND_25);
    }

    @Override
    public final synchronized void onStart() {
        dispatch(ZoneCodes.ON_START);
    }

    @Override
    public final void onResume() {
        dispatch(DispatchKey.KIND_23);
    }

    @Override
    public final void onReset() {
        dispatch(TaskDispatcher.KIND_23);
    }

    @Override
    public final void onReady() {
        dispatch(ZoneCodes.ON_READY);
    }

    /**
     * Unlike the other callbacks, this one wraps its argument in a new StatusEvent with a byte tag
     * of 1, so each call dispatches a fresh object.
     */
    @Override
    public final synchronized void onStatus(int i) {
        dispatch(new StatusEvent(i, (byte) 1));
    }

    @Override
    public final void onPause() {
        dispatch(DispatchKey.KIND_25);
    }

    @Override
    public final synchronized void onStop() {
        dispatch(ZoneCodes.ON_STOP);
    }

    @Override
    public final synchronized void onDestroy() {
        dispatch(ZoneCodes.ON_DESTROY);
    }
}
