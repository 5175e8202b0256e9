/*
 * Static wrappers: asList yields a list backed by the array, so writes show through both ways;
 * singletonList and listOf both return one-element lists from the same call.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin's asList and single-element listOf, and the running application.
 */
public final class ListUtils {
    public static AppFlags getAppFlags() {
        return AppFlags.INSTANCE;
    }

    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
