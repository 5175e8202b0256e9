/*
 * A new instance starts with response code 0 and an empty message. newBuilder wraps a fresh
 * instance, and setDebugMessage writes the field of the given instance directly.
 */
package unnamed;

/**
 * A billing result as logged: its response code and debug message.
 */
public final class BillingResultInfo extends LogMessage {
    public int responseCode;
    public String debugMessage = "";

    public static ResultInfoBuilder newBuilder() {
        return new ResultInfoBuilder(new BillingResultInfo());
    }

    public static void setDebugMessage(BillingResultInfo info, String debugMessage) {
        info.debugMessage = debugMessage;
    }
}
