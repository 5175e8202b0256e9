/*
 * Periodic task that reads a long from a reflected static method and records it in a shared
 * response. When a start time is set, it also records the start time and the duration since it.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class TimedEventTask extends PeriodicTask {

    public final long startTime;

    public TimedEventTask(TaskScheduler scheduler, TaskCallback callback, long startTime, int index) {
        super(scheduler, "GN3pwajeSKC9vStuq8/7toSg5Hl8NuHCGYd/lap9KB2W9wK7JFaYvfpiW9ms3dza", "qP7oA5YZCnlM0GasGhjRykxMC65mV5SDJ64BQ3cUrQM=", callback, index, 25);
        this.startTime = startTime;
    }

    @Override
    public final void callMethod() throws IllegalAccessException, InvocationTargetException {
        long longValue = ((Long) method.invoke(null, null)).longValue();
        // All writes happen under the command's lock, and the response is initialized before each
        // one.
        synchronized (this.command) {
            this.command.ensureInitialized();
            ((Response) this.command.response).setFirstTimestamp(longValue);
            long j = this.startTime;
            // A start time of 0 records only the first timestamp; otherwise, e.g. start 1000 and
            // reading 1500 also set duration 500 and start 1000.
            if (j != 0) {
                this.command.ensureInitialized();
                ((Response) this.command.response).setDuration(longValue - j);
                this.command.ensureInitialized();
                ((Response) this.command.response).setStartTime(j);
            }
        }
    }
}
