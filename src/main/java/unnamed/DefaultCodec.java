package unnamed;

// Tink's default key serialization, registered once with the crypto helpers.
public final class DefaultCodec {
}
