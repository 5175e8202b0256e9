package unnamed;

// Protobuf-lite's extension schema: no extendable message is bundled, so it holds nothing.
public final class PresentationEndedEvent {
}
