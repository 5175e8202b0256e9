/*
 * Uses the stored value in two roles. As an InstanceCreator it builds an object either by calling
 * a no-argument Constructor or by having the runtime's Unsafe allocate a Class's instance. As a
 * lifecycle observer it reacts only to destruction. value must match the role: a Constructor for
 * kind 14, a Class for every other kind in construct, and a TaggedHolder2 for the observer.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

/**
 * kind picks the role of value: 14 builds instances through a no-argument constructor, 15
 * allocates instances of a class without running a constructor, and 4 watches the lifecycle of
 * a TaggedHolder2 of type 1.
 */
public final class Container2 implements InstanceCreator, LifecycleEventObserver {
    public final Object value;
    public final byte kind;

    public Container2(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object construct() {
        // Only kind 14 takes the constructor path; every other kind, not just 15, falls through to
        // allocation.
        if (kind == 14) {
            Constructor constructor = (Constructor) value;
            try {
                return constructor.newInstance();
            } catch (InstantiationException e) {
                // Java throws this for an abstract class; it is wrapped together with the
                // constructor's description.
                throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.b(constructor) + "' with no args", e);
            } catch (InvocationTargetException e) {
                // The constructor itself threw, so its cause is attached instead of the wrapper,
                // and the trace shows the real failure.
                throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.b(constructor) + "' with no args", e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Unexpected IllegalAccessException occurred", e);
            }
        }
        // Any kind other than 14 reaches this point, so value must be a Class here.
        Class rawType = (Class) value;
        try {
            // The runtime's Unsafe creates the object without calling any constructor.
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            // theUnsafe is a private static field, so it must be made accessible; being static, it
            // is read with a null receiver.
            Field field = unsafeClass.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            Object unsafe = field.get(null);
            Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
            // The new object's fields keep their zero, false or null defaults, because no
            // constructor or field initializer runs.
            return allocateInstance.invoke(unsafe, rawType);
        } catch (Exception e) {
            // Any reflection failure, for example a runtime without that Unsafe class, ends in one
            // RuntimeException that names the type.
            throw new RuntimeException("Unable to create instance of " + rawType + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }

    /**
     * Kind 4: once the owner is destroyed the holder's reference keeps it, so later loads are
     * logged and dropped, and this observer leaves the lifecycle.
     */
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Other events are ignored; on destruction the owner is stored in the holder's reference
        // and the observer is removed.
        if (event == Lifecycle.Event.ON_DESTROY) {
            TaggedHolder2 holder = (TaggedHolder2) value;
            ((AtomicReference) holder.secondary).set(source);
            ((Lifecycle) holder.primary).removeObserver(this);
        }
    }
}
