/*
 * Loads sun.misc.Unsafe once, at class setup, by reading its private static theUnsafe field
 * through reflection; a failure becomes ExceptionInInitializerError. offsetOf turns a declared
 * field's name into the offset that Unsafe's object-field calls take.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

// The JVM's Unsafe, for the coroutine code's field compare-and-set by offset.
public final class UnsafeHolder {
    public static final Unsafe UNSAFE = load();
    public static final Unsafe unsafe = UNSAFE;

    private UnsafeHolder() {
    }

    private static Unsafe load() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    // The offset of a declared field, for the Unsafe calls.
    public static long offsetOf(Class type, String name) {
        try {
            return UNSAFE.objectFieldOffset(type.getDeclaredField(name));
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
