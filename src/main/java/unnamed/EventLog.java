package unnamed;

// The transport runtime; its class name names the scheduler's logger.
public final class EventLog {
}
