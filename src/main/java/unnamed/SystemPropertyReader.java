/*
 * Looks up the SystemProperties getter by reflection once, when the class initialises, and keeps
 * the Method for callers.
 */
package unnamed;

import java.lang.reflect.Method;

// The hidden android.os.SystemProperties.get(String, String), looked up once; null where it is absent.
public final class SystemPropertyReader {
    public static final Method getMethod = lookUp();

    private static Method lookUp() {
        try {
            return Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
        } catch (Exception e) {
            return null;
        }
    }
}
