package unnamed;

/**
 * Details of a logged billing action. Its callers here use only the type.
 */
public final class ActionDetails extends LogMessage {
}
