/*
 * A single static call hands the class straight to Kotlin's Reflection, which returns the KClass
 * for it; nothing is cached in this class.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin's {@code X::class}: the KClass of a Java class, as the compiler gets it through
 * Reflection.getOrCreateKotlinClass.
 */
public final class KClassFactory {

    public static <T> KClass<T> of(Class<T> cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
