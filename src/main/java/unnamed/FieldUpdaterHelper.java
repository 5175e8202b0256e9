/*
 * Performs compare-and-set and ordered writes on fields of FutureState and WaiterNode objects
 * through five AtomicReferenceFieldUpdater instances that the caller supplies. Each cas method
 * keeps retrying while the field still holds the expected value, and returns false as soon as it
 * sees another value. putNext and putThread use lazySet, which orders the write but does not force
 * other threads to see it at once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaterHelper extends StringUtil {
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater resultUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater listenerUpdater;

    /**
     * The parameter order differs from the field order; each argument is stored in the field with
     * the same name.
     */
    public FieldUpdaterHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater,
            AtomicReferenceFieldUpdater resultUpdater, AtomicReferenceFieldUpdater stateUpdater,
            AtomicReferenceFieldUpdater listenerUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.resultUpdater = resultUpdater;
        this.stateUpdater = stateUpdater;
        this.listenerUpdater = listenerUpdater;
    }

    @Override
    public final boolean casListener(FutureState future, ListenerNode expect, ListenerNode update) {
        while (true) {
            AtomicReferenceFieldUpdater updater = this.stateUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
            if (updater.get(future) != expect) {
                return false;
            }
        }
    }

    @Override
    public final boolean casValue(FutureState future, Object expect, Object update) {
        while (true) {
            AtomicReferenceFieldUpdater updater = this.listenerUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
            if (updater.get(future) != expect) {
                return false;
            }
        }
    }

    @Override
    public final boolean casWaiter(FutureState future, WaiterNode expect, WaiterNode update) {
        while (true) {
            AtomicReferenceFieldUpdater updater = this.resultUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
            if (updater.get(future) != expect) {
                return false;
            }
        }
    }

    @Override
    public final void putNext(WaiterNode waiter, WaiterNode next) {
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void putThread(WaiterNode waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }
}
