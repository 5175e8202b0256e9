package unnamed;

/** A snapshot of the ads state; logged as an event's payload. */
public class StateSnapshot {
}
