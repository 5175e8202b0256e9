/*
 * Concatenates objects by their string forms, a null giving the text null, either into a new
 * builder or onto a given one.
 */
package unnamed;

// String concatenation helpers.
public final class TextUtil {
    private TextUtil() {
    }

    public static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /**
     * Returns the builder's whole content, not just the parts added here.
     */
    public static String appendAll(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
