package unnamed;

/**
 * String concatenation as the compiler's string-concat helper writes it: prefix, value, suffix.
 */
public final class StringConcat {
    public static String join(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
