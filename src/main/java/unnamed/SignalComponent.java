/*
 * Each getAppInfo or getSession call builds a new object, so no two calls share one. settings is a
 * plain mutable field.
 */
package unnamed;

// The ads service component an entry holds for the signal collectors: the app's info, its settings and its session.
// The SDK's is not bundled.
public class SignalComponent {
    public Object settings;

    public AppInfo getAppInfo() {
        return new AppInfo();
    }

    public Session getSession() {
        return new Session();
    }
}
