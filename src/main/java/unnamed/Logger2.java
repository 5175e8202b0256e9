/*
 * Serves as a tagged logger and as a small factory. construct returns a fresh empty collection
 * picked by kind, and the activity-result callback ignores its result. The static helpers write to
 * the platform log under one fixed tag at error, warning or info level, then return normally. The
 * kind is fixed at construction, so one instance always builds the same collection type.
 */
package unnamed;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeSet;

/**
 * A second logger. Messages go to the log and the caller carries on with its fallback. The ad
 * and billing code also passes instances around as their logger. Kind 17 is the activity result
 * callback of launchers whose results the screen does not use. Kinds 25 to 29 make the JSON
 * reader's default collections: ArrayList, LinkedHashSet, TreeSet, ArrayDeque and LinkedHashMap.
 */
public class Logger2 implements ActivityResultCallback, InstanceCreator {
    /**
     * Selects what construct builds; only kinds 25 to 29 have a collection.
     */
    public final byte kind;

    public Logger2(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        // Kind 17: the result is not needed.
    }

    @Override
    public Object construct() {
        // Each call returns a new instance, so callers never share a collection; e.g. kind 27
        // gives an empty TreeSet, which throws ClassCastException when given elements that are not
        // mutually comparable.
        switch (kind) {
            case 25:
                return new ArrayList();
            case 26:
                return new LinkedHashSet();
            case 27:
                return new TreeSet();
            case 28:
                return new ArrayDeque();
            case 29:
                return new LinkedHashMap();
            default:
                // Other kinds throw rather than return null, so a misused instance fails at its
                // first construct call.
                throw new IllegalStateException("Logger2 kind " + kind + " makes no instances");
        }
    }

    // An ads signal event's code; it goes to the log (the ads event logging sends nothing here).
    public void logCode(int code) {
        Log.d("Logger2", "event " + code);
    }

    /**
     * The error-level helpers differ only in name: each logs at error level under the same tag and
     * returns, so the caller must decide how to carry on.
     */
    public static void fail(String message) {
        Log.e("Logger2", message);
    }

    public static void error(String message) {
        Log.e("Logger2", message);
    }

    public static void logError(String message) {
        Log.e("Logger2", message);
    }

    public static void argumentError(String message) {
        Log.e("Logger2", message);
    }

    public static void stateError(String message) {
        Log.e("Logger2", message);
    }

    public static void indexError(String message) {
        Log.e("Logger2", message);
    }

    public static void warn(String message) {
        Log.w("Logger2", message);
    }

    public static void logWarning(String message) {
        Log.w("Logger2", message);
    }

    public static void log(String message) {
        Log.i("Logger2", message);
    }

    /**
     * Logs a fixed warning and nothing else; it takes no arguments and returns nothing.
     */
    public static void f() {
        Log.w("Logger2", "Unexpected call");
    }

    // Starts a performance trace span for the event (kept locally; nothing is sent).
    public Trace2 startTrace(int eventId) {
        // Each call makes a new span object carrying the event id.
        return new Trace2(eventId);
    }
}
