/*
 * Describes one flag by key, type code and boxed default; the factories fix the type code.
 */
package unnamed;

// An ads flag: its key, value type (0 boolean, 1 int, 2 long, 3 float, 4 string) and default.
public final class LifecycleDispatcher {
    public final String key;
    public final int type;
    public final Object defaultValue;

    public LifecycleDispatcher(String key, int type, Object defaultValue) {
        this.key = key;
        this.type = type;
        this.defaultValue = defaultValue;
    }

    /**
     * The argument order is default before key, unlike ofBoolean; ofLong(5000L, key) stores type 2
     * with a boxed Long 5000.
     */
    public static LifecycleDispatcher ofLong(long defaultValue, String key) {
        return new LifecycleDispatcher(key, 2, defaultValue);
    }

    public static LifecycleDispatcher ofBoolean(String key, boolean defaultValue) {
        return new LifecycleDispatcher(key, 0, defaultValue);
    }
}
