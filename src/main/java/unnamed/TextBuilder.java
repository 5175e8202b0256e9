/*
 * Appends each string in turn; a null part adds the text null, and the result includes whatever
 * the builder held before.
 */
package unnamed;

/**
 * Appends the parts to the builder and gives the text.
 */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
