/*
 * Merge function for byte arrays: it keeps the current array instance when its contents equal the
 * stored one, and otherwise substitutes the stored array.
 */
package unnamed;

import java.util.Arrays;
import java.util.function.BiFunction;

public final class ByteArrayDeduplicator implements BiFunction {
    public final byte[] original;

    public ByteArrayDeduplicator(byte[] original) {
        this.original = original;
    }

    @Override
    public final Object apply(Object key, Object current) {
        byte[] existing = (byte[]) current;
        byte[] original = this.original;
        if (Arrays.equals(existing, original)) {
            return existing;
        } else {
            return original;
        }
    }
}
