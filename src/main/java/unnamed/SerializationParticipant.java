package unnamed;

// Marker for Tink's registered serialization and primitive functions.
public interface SerializationParticipant {
}
