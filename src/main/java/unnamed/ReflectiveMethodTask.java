/*
 * Task that calls a reflected method and stores its outcome in the callback's Response, with the
 * mode chosen at construction. Mode 0 passes an input event from the map and the context, then
 * turns the three returned Longs into a TouchSignal. Any other mode obtains one long value, by
 * reflection on newer Android or from a finished future otherwise. The constructor also picks the
 * logger event by mode, and each result is written inside a lock on taskCallback.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.InputEvent;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ReflectiveMethodTask extends MethodInvocationTask {
    public final byte mode;
    public final Map eventsByKey;
    public final Context context;

    public ReflectiveMethodTask(TaskCallback taskCallback, SignalContext signalContext, Map events, Context context, Logger2 logger2, byte b) {
        // Mode 1 picks one event code, and every other mode picks the other.
        super("", "", taskCallback, signalContext, logger2.eventFor(b == 1 ? 120 : 126));
        this.mode = b;
        this.context = context;
        this.eventsByKey = events;
    }

    @Override
    public final void invoke(Method method, TaskCallback taskCallback) {
        try {
            switch (this.mode) {
                case 0: {
                    // The method must return an Object[] holding at least three Long values.
                    Object result = method.invoke("", (InputEvent) this.eventsByKey.get(""), this.context);
                    result.getClass();
                    Object[] values = (Object[]) result;
                    LiteSchemaBase builder = TouchSignal.newBuilder();
                    long firstValue = (long) (((Long) values[0]));
                    builder.ensureMutable();
                    ((TouchSignal) builder.instance).setValue(firstValue);
                    long secondValue = (long) (((Long) values[1]));
                    // The second and third values are narrowed to int and looked up as SignalState
                    // numbers; getClass throws if the lookup gives null.
                    SignalState firstState = SignalState.forNumber(((int) secondValue));
                    firstState.getClass();
                    builder.ensureMutable();
                    ((TouchSignal) builder.instance).setFirstStatus(firstState);
                    long thirdValue = (long) (((Long) values[2]));
                    SignalState secondState = SignalState.forNumber(((int) thirdValue));
                    secondState.getClass();
                    builder.ensureMutable();
                    ((TouchSignal) builder.instance).setSecondStatus(secondState);
                    // Building and storing happen under the callback's lock, so they do not
                    // interleave with other code locking the same callback.
                    synchronized (taskCallback) {
                        TouchSignal signal = (TouchSignal) builder.build();
                        taskCallback.ensureMutable();
                        ((Response) taskCallback.instance).setTouchSignal(signal);
                    }
                    return;
                }
                default: {
                    // -1 is kept whenever no value can be obtained.
                    long trackedValue = -1L;
                    try {
                        // From API level 30 the value comes from the method; below that, it comes
                        // from a future stored in the map.
                        if (Build.VERSION.SDK_INT >= 30) {
                            trackedValue = (long) (((Long) method.invoke("", this.context)));
                        }
                        else {
                            Future future = (FutureValue) this.eventsByKey.get("");
                            // Only a finished future is read, so get does not block; an unfinished
                            // or missing future leaves -1.
                            if (future != null && future.isDone()) {
                                Response response = (Response) future.get();
                                if (response != null) {
                                    trackedValue = response.getTrackedValue();
                                }
                            }
                        }
                    }
                    catch (InterruptedException e) {
                        // The interrupt flag is restored so callers can still see it, and the
                        // value stays -1.
                        Thread.currentThread().interrupt();
                    }
                    catch (ExecutionException e) {
                    }
                    synchronized (taskCallback) {
                        taskCallback.ensureMutable();
                        ((Response) taskCallback.instance).setTrackedValue(trackedValue);
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Other failures, such as an exception from invoke or a failed cast, propagate with
            // their own type.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions from reflective calls without wrapping them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
