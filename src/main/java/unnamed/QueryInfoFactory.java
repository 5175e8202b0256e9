/*
 * Keeps its three dependencies twice, in deps and in first, second and third; get resolves
 * deps[0], the same object as first.
 */
package unnamed;

import android.util.Log;

// A signals component's query-info entry; the SDK object it built is not bundled: it hands on its first dependency's value.
public final class QueryInfoFactory implements Provider2 {
    public final Object[] deps;
    public final byte kind;
    // the same three dependencies by name; as the database's platform: its application context,
    // the persistence keys in use and the app; as a database logger: its tag first
    public final Object first;
    public final Object second;
    public final Object third;

    public QueryInfoFactory(Object a, Object b, Object c, byte kind) {
        this.deps = new Object[] {a, b, c};
        this.kind = kind;
        this.first = a;
        this.second = b;
        this.third = c;
    }

    // As a database logger (LogWrapper): debug lines only when the tag's debug level is on.
    public boolean isDebugEnabled() {
        // first must be a String tag, or the cast throws ClassCastException.
        return Log.isLoggable((String) first, Log.DEBUG);
    }

    /**
     * Logs whether or not debug is enabled, so callers check isDebugEnabled first.
     */
    public void debug(String message, Throwable error) {
        Log.d((String) first, message, error);
    }

    @Override
    public Object get() {
        Object first = deps[0];
        return first instanceof ItemSet ? ((ItemSet) first).get() : first;
    }
}
