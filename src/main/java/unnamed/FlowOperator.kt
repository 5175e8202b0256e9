/*
 * Adapts every emitted value in one of six ways, chosen by kind, using first and second as that
 * kind's inputs. Kind 0 hands the value to a callback only while an owner reports active. Kind 1
 * forwards to a downstream collector and records any failure in a reference. Kind 2 drops a value
 * while a counter is below one. Kinds 3 and 4 test a predicate and end collection by throwing. Any
 * other kind runs an action before forwarding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * FlowCollector whose behaviour on each emitted value is selected by [kind].
 */
internal class FlowOperator(
    private val first: Any,
    private val second: Any,
    private val kind: Byte
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0.toByte() -> if ((first as ActiveOwner).isActive()) (second as (Any?) -> Unit).invoke(value)
            1.toByte() -> {
                // Records the downstream failure before rethrowing it
                try {
                    (first as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (second as Ref.ObjectRef<Any?>).element = e
                    throw e
                }
            }
            2.toByte() -> {
                val counter = first as Ref.IntRef
                val skipped = counter.element
                // With the counter at 0, the first value only raises it to 1 and every later value
                // is forwarded, so exactly one value is dropped.
                if (skipped >= 1) {
                    (second as FlowCollector<Any?>).emit(value)
                } else {
                    counter.element = skipped + 1
                }
            }
            3.toByte() -> {
                if ((first as suspend (Any?) -> Boolean).invoke(value)) {
                    (second as FlowCollector<Any?>).emit(value)
                } else {
                    // The exception carries this collector, so code catching it can tell this stop
                    // apart from other aborts.
                    throw AbortFlowException(this)
                }
            }
            4.toByte() -> {
                if ((first as suspend (Any?) -> Boolean).invoke(value)) {
                    (second as Ref.ObjectRef<Any?>).element = value
                    // The first matching value is stored before collection stops, so any later
                    // values are never tested.
                    throw AbortFlowException(this)
                }
            }
            else -> {
                val collector = first as FlowCollector<Any?>
                (second as suspend (Any?) -> Any?).invoke(value)
                collector.emit(value)
            }
        }
    }
}
