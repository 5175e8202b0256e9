/*
 * Each message goes to Log.d at debug level under the fixed tag, with the throwable attached.
 */
package unnamed;

import android.util.Log;

// Logs a web socket's messages under its tag.
public class WebSocketLogger {
    public final String tag;

    public WebSocketLogger(String tag) {
        this.tag = tag;
    }

    public void logMessage(String message, Throwable error) {
        Log.d(tag, message, error);
    }
}
