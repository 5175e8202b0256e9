package unnamed;

/**
 * When an event of one flag happened. Its callers here use only the type.
 */
public final class EventTimestamp {
}
