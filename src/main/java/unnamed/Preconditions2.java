/*
 * Static helpers that share no state, so each can be called on its own in any order.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * Dagger's null and builder checks, kotlinx.coroutines' int system property, small I/O and list
 * helpers, and the score line's trick suffix. FilteredSource builds on it, so it is abstract.
 */
public abstract class Preconditions2 {
    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }

    public static void checkSet(Class type, Object value) {
        if (value == null) {
            // The message uses the canonical name. Example: type String gives "java.lang.String
            // must be set".
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    public static void checkBuilderRequirement(Class type, Object value) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    // mask is Kotlin's default-argument mask; the callers pass 12, leaving both bounds at their
    // defaults 1 and Int.MAX_VALUE.
    public static int systemProp(String name, int defaultValue, int mask) {
        // The mask argument is not read. The bounds 1 and Integer.MAX_VALUE are always passed
        // explicitly, and defaultValue is used when the property is absent.
        return SystemPropsKt.systemProp(name, defaultValue, 1, Integer.MAX_VALUE);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            // Only IOException is swallowed; a RuntimeException thrown by close still propagates.
            closeable.close();
        } catch (IOException e) {
            // Nothing more can be done with a stream that fails to close.
        }
    }

    /**
     * Drains the iterator, leaving it exhausted. An empty iterator yields an empty list, never
     * null.
     */
    public static List listFrom(Iterator iterator) {
        ArrayList list = new ArrayList();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }

    /**
     * Tricks made against the contract in bridge notation: "+1" for an overtrick, "\u22122" for two
     * down (U+2212 like the score beside it), "=" when made exactly. The contract itself is
     * already written by the caller.
     */
    public static String tricksSuffix(Object contract, int tricksDifference) {
        // Examples: 2 gives "+2", -1 gives U+2212 followed by "1" (a minus sign, not a hyphen),
        // and 0 gives "=".
        if (tricksDifference > 0) {
            return "+" + tricksDifference;
        }
        if (tricksDifference < 0) {
            return "\u2212" + (-tricksDifference);
        }
        return "=";
    }
}
