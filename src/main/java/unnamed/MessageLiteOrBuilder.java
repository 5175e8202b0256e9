package unnamed;

// protobuf-lite's MessageLiteOrBuilder (a message or its builder), as interfaces extend it; no members are called.
public interface MessageLiteOrBuilder {
}
