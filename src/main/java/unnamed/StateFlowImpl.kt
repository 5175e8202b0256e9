package unnamed

import kotlin.coroutines.resume
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds one value that is always present. A null value is stored as the NULL marker, so a null in
 * _state never means "no value", and null stays free to mean "no expectation" in updateState.
 */
internal class StateFlowImpl<T>(
    initialState: Any?
) : AbstractSharedFlow<StateFlowSlot>(), MutableStateFlow<T>, Flow<T>, FusibleFlow<T> {
    override var value: T
        get() = NULL.unbox(_state.value)
        set(value) {
            // Boxing null to NULL keeps this an unconditional set, because updateState treats a
            // null expectedState as "skip the compare".
            updateState(null, value ?: NULL)
        }

    private val _state = atomic(initialState) // T | NULL
    @JvmField
    var sequence = 0 // serializes updates, value update is in-progress when sequence is odd

    /**
     * Both sides are boxed, so expecting null matches a stored NULL.
     */
    fun compareAndSet(expect: T, update: T): Boolean {
        return updateState(expect ?: NULL, update ?: NULL)
    }

    /**
     * Never fails and never suspends, because updates replace the value instead of queueing it.
     */
    override fun tryEmit(value: T): Boolean {
        updateState(null, value ?: NULL)
        return true
    }

    override suspend fun emit(value: T) {
        this.value = value
    }

    /**
     * Returns false only when expectedState is non-null and differs from the current state. Any
     * other call returns true.
     */
    fun updateState(expectedState: Any?, newState: Any?): Boolean {
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>? // benign race
        synchronized(this) {
            val oldState = _state.value
            if (expectedState != null && oldState != expectedState) return false // CAS support

            // An equal value returns early, so collectors are not woken.
            if (oldState == newState) return true // Don't do anything if value is not changing, but still return true

            _state.value = newState
            curSequence = sequence
            // An odd sequence means another thread is already notifying collectors. Adding 2 keeps
            // it odd and tells that thread to loop again. For example, 3 becomes 5, and the thread
            // holding 3 sees the mismatch and fires once more.
            if (curSequence and 1 == 1) { // update is in progress
                sequence = curSequence + 2
                return true // updated
            }
            curSequence++ // make it odd
            sequence = curSequence
            curSlots = slots // read current reference to collectors under lock
        }
        /*
           Fire value updates outside of the lock to avoid deadlocks with unconfined coroutines.
           Loop until we're done firing all the changes. This is a sort of simple flat combining that
           ensures sequential firing of concurrent updates and avoids the storm of collector resumes
           when updates happen concurrently from many threads.
         */
        while (true) {
            // Benign race on element read from array
            curSlots?.forEach { slot ->
                // mark the collector's slot as pending, resuming the collector if it is suspended
                if (slot != null) {
                    val slotState = slot.state
                    while (true) {
                        // A slot is null when free, NONE when idle, PENDING when an update is
                        // waiting, or a suspended continuation. The continuation is resumed only
                        // after the CAS to NONE succeeds, so it resumes at most once.
                        val current = slotState.get() ?: break // slot is free
                        if (current === PENDING) break // already pending
                        if (current === NONE) {
                            if (slotState.compareAndSet(current, PENDING)) break
                        } else if (slotState.compareAndSet(current, NONE)) {
                            @Suppress("UNCHECKED_CAST")
                            (current as CancellableContinuation<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }
            // check if the value was updated again while we were updating the old one
            synchronized(this) {
                // An unchanged sequence means no update came in while firing. Adding 1 makes it
                // even again, for example 3 becomes 4.
                if (sequence == curSequence) { // nothing changed, we are done
                    sequence = curSequence + 1 // make sequence even again
                    return true // done, updated
                }
                // reread everything for the next loop under the lock
                curSequence = sequence
                curSlots = slots
            }
        }
    }

    /**
     * Never returns normally. It ends only through cancellation or an exception from the
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<in T>): Nothing {
        val slot = allocateSlot()
        try {
            if (collector is SubscribedFlowCollector) collector.onSubscription()
            val collectorJob = currentCoroutineContext()[Job]
            // The loop is arranged so that it starts delivering current value without waiting first
            var oldState: Any? = null // previously emitted T!! | NULL (null -- nothing emitted yet)
            // This collector loop can be cancelled
            while (true) {
                // Here the coroutine could have waited for a while to be dispatched,
                // so we use the most recent state here to ensure best possible conflation of stale values
                val newState = _state.value
                // always check for cancellation
                collectorJob?.ensureActive()
                // Conflate value emissions using equality
                if (oldState == null || oldState != newState) {
                    collector.emit(NULL.unbox(newState))
                    oldState = newState
                }
                // take a pending update if there is one, otherwise wait for the next one
                val slotState = slot.state
                // Consuming the marker and then suspending is race-free. If an updater sets
                // PENDING before the continuation is stored, the compareAndSet fails and the
                // coroutine resumes at once.
                if (slotState.getAndSet(NONE)!! !== PENDING) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        if (!slotState.compareAndSet(NONE, cont)) cont.resume(Unit)
                    }
                }
            }
        } finally {
            // The slot is released on cancellation too, so updaters stop visiting it.
            freeSlot(slot)
        }
    }

    /**
     * Capacity 0, 1 or -2 with DROP_OLDEST already matches state flow conflation. Any other
     * setting gets wrapped.
     */
    override fun fuse(capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> =
        // these buffer settings leave a state flow unchanged
        if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            this
        } else {
            fuseSharedFlow(this, capacity, onBufferOverflow)
        }
}
