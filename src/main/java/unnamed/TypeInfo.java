package unnamed;

// Protobuf-lite's description of a message type, as an InfoFactory builds it.
public interface TypeInfo {
}
