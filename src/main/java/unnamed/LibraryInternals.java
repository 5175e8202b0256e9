/*
 * Reaches fields and methods by name that Java access rules would hide. Every lookup starts at the
 * runtime class and climbs the superclasses until a declaration matches, makes it accessible, then
 * reads, writes or invokes it. Lookups that find nothing, and reflective failures, surface as
 * IllegalStateException, so callers never handle checked reflection exceptions.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

// Reaches a private member of a bundled library object (WorkManager, coroutines) for the tag-switch copies of its own lambdas.
public final class LibraryInternals {
    private LibraryInternals() {
    }

    // The named field of owner (declared on its class or a superclass).
    public static Object field(Object owner, String name) {
        try {
            // owner is dereferenced for its class first, so a null owner throws
            // NullPointerException before any lookup.
            return declaredField(owner.getClass(), name).get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // Sets the named field of owner.
    public static void set(Object owner, String name, Object value) {
        try {
            declaredField(owner.getClass(), name).set(owner, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // The named static field of type.
    public static Object staticField(Class<?> type, String name) {
        try {
            // The null receiver works only for a static field; an instance field found under this
            // name makes Field.get throw NullPointerException.
            return declaredField(type, name).get(null);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // Calls owner's named method that takes no arguments.
    public static Object call(Object owner, String name) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                // getDeclaredMethod sees only methods declared on this exact class, which is why
                // the loop climbs; the nearest declaration wins, so a subclass override is called
                // rather than the superclass one.
                Method method = type.getDeclaredMethod(name);
                method.setAccessible(true);
                return method.invoke(owner);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (ReflectiveOperationException e) {
                // An exception thrown by the invoked method arrives wrapped in
                // InvocationTargetException, so callers find the method's own exception two causes
                // down.
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("No method " + name + " on " + owner.getClass().getName());
    }

    // Calls owner's named method that takes one argument of the given type.
    public static Object call(Object owner, String name, Class<?> argType, Object arg) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                // Parameter types must match the declaration exactly: a method declared with a
                // supertype, or a primitive parameter asked for by its wrapper class, is not
                // found.
                Method method = type.getDeclaredMethod(name, argType);
                method.setAccessible(true);
                return method.invoke(owner, arg);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("No method " + name + " on " + owner.getClass().getName());
    }

    private static Field declaredField(Class<?> start, String name) {
        for (Class<?> type = start; type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalStateException("No field " + name + " on " + start.getName());
    }
}
