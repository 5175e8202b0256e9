/*
 * Declares a single call that yields a reflective Constructor and may fail with the listed lookup
 * and invocation exceptions.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Supplies a {@link Constructor}.
 */
public interface ConstructorSupplier {
    Constructor getConstructor() throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
