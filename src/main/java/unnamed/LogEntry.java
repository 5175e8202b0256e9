/*
 * A mutable entry whose static setters write straight into the given instance; newBuilder wraps a
 * fresh, empty entry. Each setter fills one event slot and leaves the others as they are, so
 * nothing here stops more than one event being set.
 */
package unnamed;

/**
 * One entry of the billing library's usage log: its context and the one event it carries.
 */
public final class LogEntry extends LogMessage {
    public LogContext context;
    public ActionEvent actionEvent;
    public DiagnosticEvent diagnosticEvent;
    public ApiCallEvent callEvent;
    public ApiResultEvent resultEvent;

    public static LogEntryBuilder newBuilder() {
        return new LogEntryBuilder(new LogEntry());
    }

    public static void setActionEvent(LogEntry entry, ActionEvent event) {
        entry.actionEvent = event;
    }

    public static void setDiagnosticEvent(LogEntry entry, DiagnosticEvent event) {
        entry.diagnosticEvent = event;
    }

    public static void setCallEvent(LogEntry entry, ApiCallEvent event) {
        entry.callEvent = event;
    }

    public static void setResultEvent(LogEntry entry, ApiResultEvent event) {
        entry.resultEvent = event;
    }
}
