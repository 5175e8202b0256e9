/*
 * Callable that looks up a method by class and method name and, if found, hands it with the stored
 * arguments to a subclass's invoke. The whole run is wrapped in trace hooks. It always returns
 * null, and a method that is not found is skipped without error.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class MethodInvocationTask implements CallableTask {
	public final String className;
	public final String methodName;
	public final TaskCallback arguments;
	public final MethodLookup methodLookup;
	public final Trace2 hooks;

	public MethodInvocationTask(String className, String methodName,
			TaskCallback taskCallback, MethodLookup methodLookup, Trace2 trace2) {
		this.className = className;
		this.methodName = methodName;
		this.arguments = taskCallback;
		this.methodLookup = methodLookup;
		this.hooks = trace2;
	}

	@Override
	public final Object call() throws IllegalAccessException,
			InvocationTargetException {
		Trace2 trace = this.hooks;
		Method method = null;
		// begin sits inside the try, so a failure there is also reported through fail and still
		// followed by end. Every Throwable is rethrown after fail.
		try {
			trace.begin();
			method = methodLookup.find(className, methodName);
			if (method != null) {
				this.invoke(method, this.arguments);
			}
		} catch (Throwable error) {
			trace.fail(error);
			throw error;
		} finally {
			trace.end();
		}

		return null;
	}

	public abstract void invoke(Method method, TaskCallback arguments) throws IllegalAccessException, InvocationTargetException;
}
