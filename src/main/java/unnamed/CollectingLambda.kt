/*
 * Collects a PlayFragment's view-model view state only while its lifecycle is active, with flag
 * choosing the body. Flags 1 and 3 call repeatOnLifecycle at STARTED or RESUMED and pass a flag 0
 * or flag 2 instance as the block. That inner instance collects viewState.state into a MissingView
 * tagged 0 or 1. repeatOnLifecycle restarts the inner block each time the state is reached and
 * cancels it when the lifecycle falls below it.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class CollectingLambda(
    @JvmField val owner: PlayFragment,
    completion: Continuation<Any?>?,
    @JvmField val flag: Byte
) : SuspendLambda(
    2,
    completion
), Function2<Any?, Any?, Any?> {
    /**
     * Copies owner and flag into a fresh instance bound to the given completion; any flag outside
     * 0 to 2 becomes 3, which takes the RESUMED path.
     */
    override fun create(value: Any?, completion: Continuation<*>) =
    when (flag.toInt()) {
        0 -> CollectingLambda(
            owner,
            completion as Continuation<Any?>,
            0
        )
        1 -> CollectingLambda(
            owner,
            completion as Continuation<Any?>,
            1
        )
        2 -> CollectingLambda(
            owner,
            completion as Continuation<Any?>,
            2
        )
        else -> CollectingLambda(
            owner,
            completion as Continuation<Any?>,
            3
        )
    }

    override fun invoke(p1: Any?, p2: Any?) =
        (create(p1, p2 as Continuation<*>) as CollectingLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? =
        when(flag.toInt()) {
            0 -> {
                owner.getViewModel().viewState.state.collect(
                    MissingView(owner, 0)
                )
                throw SignalException(7)
            }
            1 -> {
                // The null completion makes this instance only a template; repeatOnLifecycle
                // starts it through invoke, which builds the running copy in create.
                owner.lifecycleDelegate().repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    CollectingLambda(
                        owner,
                        null,
                        0
                    )
                )
            }
            2 -> {
                owner.getViewModel().viewState.state.collect(
                    MissingView(owner, 1)
                )
                throw SignalException(7)
            }
            else -> {
                owner.lifecycleDelegate().repeatOnLifecycle(
                    Lifecycle.State.RESUMED,
                    CollectingLambda(
                        owner,
                        null,
                        2
                    )
                )
            }
        }
}
