/*
 * Serves both as a coroutine dispatcher for blocking work and as a plain Executor. dispatch
 * forwards each block to a parallelism-limited view of the shared default dispatcher, and close
 * always throws.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class IoDispatcher extends BaseDispatcher implements Executor {
	public static final IoDispatcher INSTANCE = new IoDispatcher();
	public static final BaseExecutor dispatcher;

	@Override
	public final void close() {
		throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
	}

	@Override
	public final void execute(Runnable runnable) {
		dispatchBlock(EmptyContext.INSTANCE, runnable);
	}

	@Override
	public final void dispatch(CoroutineContextHolder coroutineContext, Runnable block) {
		dispatcher.dispatch(coroutineContext, block);
	}

	@Override
	public final Executor asExecutor() {
		return this;
	}

	@Override
	public final String toString() {
		return "Dispatchers.IO";
	}

	static {
		DispatcherHolder defaultDispatcher = DispatcherHolder.INSTANCE;
		int i = ProcessorInfo.processorCount;
		// The default limit is the larger of 64 and the processor count, so 8 cores give 64 and
		// 128 cores give 128; systemProp also receives the kotlinx.coroutines.io.parallelism
		// property name.
		int max = 64 >= i ? 64 : i;
		dispatcher = defaultDispatcher.limitedParallelism(Preconditions2.systemProp("kotlinx.coroutines.io.parallelism", max, 12));
	}
}
