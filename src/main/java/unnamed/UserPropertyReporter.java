/*
 * invoke ignores kind. It casts name to String, passes the value's text (null for a null value)
 * and returns the Unit object.
 */
package unnamed;

// Sets a Firebase Analytics user property (name, value) for a changed game preference.
public final class UserPropertyReporter implements SuspendRunnable {
    public final byte kind;

    public UserPropertyReporter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object name, Object value) {
        Analytics.analytics.setUserProperty((String) name, value == null ? null : value.toString());
        return UnitObject.INSTANCE;
    }
}
