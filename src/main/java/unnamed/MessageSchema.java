package unnamed;

// Protobuf's Schema: how one message type is written, read and sized.
public interface MessageSchema {
}
