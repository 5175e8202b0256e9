package unnamed;

/**
 * A diagnostic event of the billing library as logged. Its callers here use only the type.
 */
public final class DiagnosticEvent extends LogMessage {
}
