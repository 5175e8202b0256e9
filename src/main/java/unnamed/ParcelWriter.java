package unnamed;

/**
 * Guava's MathPreconditions.checkRoundingUnnecessary. (The Play-services SafeParcel writer that
 * shares this name is used only by ad and Play-services internals and is not here.)
 */
public final class ParcelWriter {

    public static void requireExact(boolean condition) {
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}
