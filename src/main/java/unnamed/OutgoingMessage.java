package unnamed;

// A message a proto writer writes whole (writeMessage).
public interface OutgoingMessage {
}
