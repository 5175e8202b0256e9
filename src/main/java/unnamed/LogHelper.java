/*
 * Static logging helpers gated by level, using the android.util.Log constants from 2 for verbose
 * to 6 for error. isLoggable decides, and each level method checks it before handling messages
 * longer than 4000 characters through the SplitStrategy held by the shared Host. withCallerLine
 * tags a message with a stack line number, and logException combines both.
 */
package unnamed;

import android.util.Log;

import java.util.Iterator;

public abstract class LogHelper {
    public static final int defaultLevel = 0;
    public static final Host logger = new Host(new LogSettings((byte) 12));

    public static void verbose(String message) {
        // Verbose also needs the VERBOSE debug flag, and a null or short message returns without
        // work.
        if (isVerboseEnabled() && message != null && message.length() > 4000) {
            Host _this = logger;
            // Walks the long message chunk by chunk; the chunks are not written anywhere.
            Iterator chunk = ((SplitStrategy) _this.secondaryRef).iterator(_this, message);

            while (true) {
                if (!chunk.hasNext()) {
                    return;
                }

                chunk.next();
            }
        }

    }

    public static boolean isVerboseEnabled() {
        return isLoggable(2) && (Boolean) DebugFlags.VERBOSE.get();
    }

    public static void checkErrorLevel() {
        isLoggable(6);
    }

    public static void debug(String message) {
        if (isLoggable(3)) {
            // Unlike warn and error, there is no null check here, so a null message throws
            // NullPointerException once debug is loggable.
            if (message.length() > 4000) {
                Host _this = logger;
                Iterator chunk = ((SplitStrategy) _this.secondaryRef).iterator(_this, message);

                while (true) {
                    if (!chunk.hasNext()) {
                        return;
                    }

                    chunk.next();
                }
            }

        }
    }

    public static void info(String message) {
        if (isLoggable(4)) {
            // As in debug, a null message throws NullPointerException once info is loggable.
            if (message.length() > 4000) {
                Host _this = logger;
                Iterator chunk = ((SplitStrategy) _this.secondaryRef).iterator(_this, message);

                while (true) {
                    if (!chunk.hasNext()) {
                        return;
                    }

                    chunk.next();
                }
            }

        }
    }

    public static void warn(String message) {
        if (isLoggable(5)) {
            if (message != null && message.length() > 4000) {
                Host _this = logger;
                Iterator chunk = ((SplitStrategy) _this.secondaryRef).iterator(_this, message);

                while (true) {
                    if (!chunk.hasNext()) {
                        return;
                    }

                    chunk.next();
                }
            }

        }
    }

    public static void error(String message) {
        if (isLoggable(6)) {
            if (message != null && message.length() > 4000) {
                Host _this = logger;
                Iterator chunk = ((SplitStrategy) _this.secondaryRef).iterator(_this, message);

                while (true) {
                    if (!chunk.hasNext()) {
                        return;
                    }

                    chunk.next();
                }
            }

        }
    }

    public static String withCallerLine(String message) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        if (stackTrace.length >= 4) {
            int caller = stackTrace[3].getLineNumber();
            int messageLen = message.length();
            String callerStr = String.valueOf(caller);
            // Capacity covers the message, the two-character separator and the digits.
            StringBuilder messageBuilder = new StringBuilder(messageLen + 2 + String.valueOf(callerStr).length());
            messageBuilder.append(message).append(" @").append(callerStr);
            message = messageBuilder.toString();
        }

        return message;
    }

    public static void logException(String message, Exception exception) {
        if (!isLoggable(5)) {
            return;
        }
        if (exception != null) {
            withCallerLine(message);
            isLoggable(5);

        } else {
            // Without an exception, the tagged message goes through warn.
            warn(withCallerLine(message));
        }

    }

    public static boolean isLoggable(int level) {
        // Warning and error are always loggable; lower levels ask Log.isLoggable with the empty
        // tag.
        return level >= 5 || Log.isLoggable("", level);
    }
}
