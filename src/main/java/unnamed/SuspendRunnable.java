package unnamed;

import kotlin.jvm.functions.Function2;

// A suspending block with a receiver: invoke(receiver, continuation) returns its result or
// COROUTINE_SUSPENDED.
public interface SuspendRunnable extends Function2<Object, Object, Object> {
}
