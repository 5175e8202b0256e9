/*
 * Runs a stored suspend function as a two-argument coroutine block, passing it the argument given
 * to create. With flag 0 the result is cast to KeyedSetStore and its state flag is set to true
 * before the result is returned. With flag 1 the result is discarded and Unit is returned.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class DualSuspendLambda(
    @JvmField val func: (Any?, Continuation<Any?>) -> Any?,
    completion: Continuation<Any?>?,
    @JvmField val flag: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var resumed = false

    @JvmField
    var argument: Any? = null

    override fun create(value: Any?, completion: Continuation<*>) =
        if (flag.toInt() == 0) {
            DualSuspendLambda(
                func,
                completion as Continuation<Any?>,
                0
            ).also { it.argument = value }
        } else {
            DualSuspendLambda(
                func,
                completion as Continuation<Any?>,
                1
            ).also { it.argument = value }
        }

    override fun invoke(p1: Any?, p2: Any?) = (create(p1, p2 as Continuation<*>) as DualSuspendLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        ResultSupport.throwOnFailure(outcome)
        // resumed keeps func from running twice: after func suspends, the resume re-enters here
        // with func's result in outcome and goes straight to the flag branch.
        if (!resumed) {
            resumed = true
            outcome = func(argument, this)
            if (outcome === COROUTINE_SUSPENDED) return outcome
        }
        return if (flag.toInt() == 0) {
            outcome.also {
                (it as KeyedSetStore).state.flag.set(true)
            }
        } else {
            Unit
        }
    }
}
