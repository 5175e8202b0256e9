/*
 * A mutable log message built through MessageBuilder; the static setters write their values
 * straight onto the event they are given.
 */
package unnamed;

/**
 * A billing action as logged: its type, what it was, its result and its details.
 */
public final class ActionEvent extends LogMessage {
    public int type;
    public ActionType action;
    public BillingResultInfo result;
    public boolean defaultFlag;
    public ActionDetails details;

    /**
     * Each call wraps a new, empty event; its fields keep the Java defaults (0, null, false) until
     * a setter writes them.
     */
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new ActionEvent());
    }

    public static void setType(ActionEvent event, int type) {
        event.type = type;
    }

    public static void setAction(ActionEvent event, ActionType action) {
        event.action = action;
    }

    public static void setResult(ActionEvent event, BillingResultInfo result) {
        event.result = result;
    }

    /**
     * Can only set the flag to true; nothing here clears it again.
     */
    public static void setDefaultFlag(ActionEvent event) {
        event.defaultFlag = true;
    }

    public static void setDetails(ActionEvent event, ActionDetails details) {
        event.details = details;
    }
}
