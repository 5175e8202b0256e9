package unnamed;

// Tink's serialization of keys with no parameters: nothing is read or written beyond the raw bytes.
public final class RawCodec {
}
