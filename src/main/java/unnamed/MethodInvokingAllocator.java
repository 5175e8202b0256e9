/*
 * Allocates instances by reflectively invoking a stored method on a stored object.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvokingAllocator extends ObjectAllocator {

    public final Method method;
    public final Object instance;

    public MethodInvokingAllocator(Object instance, Method method) {
        this.method = method;
        this.instance = instance;
    }

    @Override
    public final Object allocate(Class rawType) throws IllegalAccessException, InvocationTargetException {
        // A non-null violation means rawType cannot be instantiated; that case is logged and
        // yields null, so the method is never invoked.
        String violation = TaggedHolder2.instantiationError(rawType);
        if (violation != null) {
            AppLogger.log("UnsafeAllocator is used for non-instantiable type: " + violation);
            return null;
        }
        // Passes the class as the only argument. Reflection failures propagate as the declared
        // exceptions.
        return method.invoke(instance, rawType);
    }
}
