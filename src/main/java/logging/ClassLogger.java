/*
 * Fills "{}" placeholders with the arguments in order, then writes the message at debug level
 * under the tag.
 */
package logging;

import android.util.Log;

/**
 * A debug logger tagged with a class name. Each "{}" in a message takes the next argument.
 */
public final class ClassLogger {
    public final String tag;

    public ClassLogger(String tag) {
        this.tag = tag;
    }

    public void log(String format, Object... args) {
        StringBuilder message = new StringBuilder();
        int start = 0;
        int argIndex = 0;
        int at;
        // Stops at whichever runs out first: leftover placeholders stay as a literal "{}", and
        // extra arguments are dropped; "a {} b {}" with the one argument 7 gives "a 7 b {}".
        while (argIndex < args.length && (at = format.indexOf("{}", start)) >= 0) {
            message.append(format, start, at).append(args[argIndex++]);
            // Skips the two placeholder characters.
            start = at + 2;
        }
        message.append(format.substring(start));
        Log.d(tag, message.toString());
    }
}
