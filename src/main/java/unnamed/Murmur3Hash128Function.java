/*
 * Stateless hash-function object with seed 0: all instances are equal, share one class-based hash
 * code and print the same fixed string.
 */
package unnamed;

import java.io.Serializable;

public final class Murmur3Hash128Function extends EnumEntries implements Serializable {
    public static final int SEED;

    static {
        SEED = 0;
        // reading the field makes sure HashingSupport is initialised
        int initValue = HashingSupport.initValue;
    }

    /**
     * Equality by type alone matches hashCode, which returns the same class hash for every
     * instance.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Murmur3Hash128Function;
    }

    @Override
    public final int hashCode() {
        return Murmur3Hash128Function.class.hashCode();
    }

    @Override
    public final String toString() {
        return "Hashing.murmur3_128(0)";
    }
}
