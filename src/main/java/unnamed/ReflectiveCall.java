/*
 * Holds a class name, a method name and parameter types, and submits a TaskRunnable to the
 * scheduler's executor as soon as it is built.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public final class ReflectiveCall {
    public final String className;
    /**
     * Volatile, so a value stored by the submitted task can be seen by other threads.
     */
    public volatile Method method = null;
    public final String methodName;
    public final Class[] parameterTypes;
    /**
     * Starts at one, so any thread waiting on it blocks until something counts it down.
     */
    public final CountDownLatch latch = new CountDownLatch(1);
    public final TaskScheduler executor;

    public ReflectiveCall(TaskScheduler taskScheduler, String str, String str2, Class... clsArr) {
        this.executor = taskScheduler;
        this.className = str;
        this.methodName = str2;
        this.parameterTypes = clsArr;
        taskScheduler.executorService.submit(new TaskRunnable(this, (byte) 12));
    }
}
