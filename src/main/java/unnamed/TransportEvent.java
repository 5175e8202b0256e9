package unnamed;

// One event handed to the transport for sending.
public final class TransportEvent {
}
