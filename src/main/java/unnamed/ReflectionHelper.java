/*
 * Builds fragments of error messages: a readable constructor signature and, for module-access
 * failures, an extra hint line. Both return plain strings.
 */
package unnamed;

import java.lang.reflect.Constructor;

/**
 * Texts for the JSON reader's reflection errors.
 */
public final class ReflectionHelper {
    public static final Reflector a = new Reflector();

    private ReflectionHelper() {
    }

    // The constructor as "pkg.Class(ParamType, ...)".
    public static String b(Constructor constructor) {
        // Example: a constructor of a.b.Point taking int and String gives "a.b.Point(int,
        // String)"; a no-argument one gives "a.b.Point()".
        StringBuilder sb = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class[] parameters = constructor.getParameterTypes();
        for (int i = 0; i < parameters.length; i++) {
            // The separator goes before every parameter but the first, so there is no trailing
            // comma.
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(parameters[i].getSimpleName());
        }
        return sb.append(')').toString();
    }

    // A pointer to the troubleshooting guide when the module system refused access, else empty.
    public static String e(Exception exception) {
        // The class is matched by name rather than instanceof, so this runs where that exception
        // class does not exist. Subclasses do not match.
        if (exception.getClass().getName().equals("java.lang.reflect.InaccessibleObjectException")) {
            return "\nSee https://github.com/google/gson/blob/main/Troubleshooting.md#reflection-inaccessible";
        }
        // The empty result lets callers append the hint unconditionally.
        return "";
    }
}
