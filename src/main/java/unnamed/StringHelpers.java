/*
 * Both methods append to the caller's builder, so its earlier content stays at the front of the
 * result. logAppend puts the message before the value, despite the parameter order.
 */
package unnamed;

// The message builders of TaggedHolder3.peekId3Data, on a builder sized by the caller.
public final class StringHelpers {
    private StringHelpers() {}

    public static String joinPairs(StringBuilder builder, String firstName, int first, String secondName, int second) {
        return builder.append(firstName).append(first).append(secondName).append(second).toString();
    }

    // Logs the message followed by the value as a warning.
    public static void logAppend(StringBuilder builder, int value, String message) {
        LogUtil.warn(builder.append(message).append(value).toString());
    }
}
