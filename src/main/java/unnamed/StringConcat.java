/*
 * Static joins of fixed text and int values in a set order; for example, join("n=", 3, ";") gives
 * "n=3;".
 */
package unnamed;

/**
 * String concatenation as the compiler's string-concat helper writes it: prefix, value, suffix.
 */
public final class StringConcat {
    public static String join(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    // The builder (sized by the caller) with prefix and value appended.
    public static String finish(StringBuilder builder, String prefix, int value) {
        return builder.append(prefix).append(value).toString();
    }

    /**
     * concat("a", 1, "b", 2) yields "a1b2", with the ints written in decimal.
     */
    public static String concat(String first, int firstValue, String second, int secondValue) {
        return first + firstValue + second + secondValue;
    }

    // The start of a message whose last value the caller appends.
    public static String start(String first, int firstValue, String second, int secondValue, String last) {
        return first + firstValue + second + secondValue + last;
    }
}
