/*
 * Builds log-event messages and sends them through a task chain. create submits a startup runnable
 * that is given a CompletionSink, and that sink's future becomes the task every log call continues
 * from on the same executor, so sending waits for that task. logEvent(int, long), logError and
 * logInfo all funnel into logDetailed. When disabled, logDetailed builds nothing and only
 * continues with whether that task succeeded.
 */
package unnamed;

import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.ExecutorService;

public class EventLogger {

    /**
     * Static and volatile, so a change made on one thread is seen by later log calls on any
     * thread.
     */
    public static volatile byte protocolVersion = 1;

    public final Context context;
    public final ExecutorService executor;
    public final TaskImpl task;
    /**
     * Set once at creation; it decides which startup runnable create submits and whether
     * logDetailed builds a message.
     */
    public final boolean enabled;
    // the ads event logging's configuration (its settings stay null: that logging is not bundled)
    public final LoggerConfig config = new LoggerConfig();

    public EventLogger(Context context, ExecutorService executor, TaskImpl task, boolean enabled) {
        this.context = context;
        this.executor = executor;
        this.task = task;
        this.enabled = enabled;
    }

    /**
     * The sink goes to whichever runnable is submitted, and its future is stored as the task that
     * every later logging call chains on.
     */
    public static EventLogger create(Context context, ExecutorService executor, boolean enabled) {
        CompletionSink completionSink = new CompletionSink();
        if (enabled) {
            executor.execute(new ContextTaskRunnable(context, completionSink, (byte) 1));
        } else {
            executor.execute(new TaskRunnable(completionSink, (byte) 19));
        }
        return new EventLogger(context, executor, completionSink.future, enabled);
    }

    /** A new ads event made with the settings; the ads SDK's event logging is not bundled, so there is none. */
    public LogEvent newEvent(LoggerSettings settings) {
        return null;
    }

    /** Logs an ads event under its code with the payload's data; nothing is sent here. */
    public void logEvent(LogEvent event, int code, EventPayloadBuilder payload) {
    }

    public void logEvent(int code, long timestampMillis) {
        logDetailed(code, timestampMillis, null, null, null);
    }

    public void logError(int code, long timestampMillis, Exception exception) {
        logDetailed(code, timestampMillis, exception, null, null);
    }

    public void logInfo(int code, String message) {
        // logInfo records a timestamp of 0 rather than a real time.
        logDetailed(code, 0L, null, null, message);
    }

    /**
     * None of the three wrappers passes a detail, so only direct callers of this method set it.
     */
    public final TaskImpl logDetailed(int typeCode, long timestampMillis, Exception exception, String detail, String message) {
        if (!enabled) {
            // MultiTypeKeySerializer kind 5's continuation: whether the task succeeded.
            return task.continueWith(executor, t -> t.isSuccessful());
        }
        Context ctx = context;
        LogEventBuilder builder = LogEventMessage.newBuilder();
        String pkgName = ctx.getPackageName();
        builder.copyOnWrite();
        ((LogEventMessage) builder.instance).setPackageName(pkgName);
        builder.copyOnWrite();
        ((LogEventMessage) builder.instance).setTimestamp(timestampMillis);
        // The volatile field is read once, so the message carries a single consistent value.
        byte b = protocolVersion;
        builder.copyOnWrite();
        ((LogEventMessage) builder.instance).setProtocolVersion(b);
        // An exception adds its full printStackTrace text and its class name; without one, neither
        // field is set.
        if (exception != null) {
            Object throwableState = ThrowableSupport.state;
            StringWriter sw = new StringWriter();
            exception.printStackTrace(new PrintWriter(sw));
            String stackTrace = sw.toString();
            builder.copyOnWrite();
            ((LogEventMessage) builder.instance).setStackTrace(stackTrace);
            String className = exception.getClass().getName();
            builder.copyOnWrite();
            ((LogEventMessage) builder.instance).setExceptionClass(className);
        }
        if (message != null) {
            builder.copyOnWrite();
            ((LogEventMessage) builder.instance).setMessage(message);
        }
        if (detail != null) {
            builder.copyOnWrite();
            ((LogEventMessage) builder.instance).setDetail(detail);
        }
        // PayloadSender gets the filled builder and typeCode and runs once the startup task
        // finishes; the returned task is its continuation.
        return task.continueWith(executor, new PayloadSender(builder, typeCode));
    }
}
