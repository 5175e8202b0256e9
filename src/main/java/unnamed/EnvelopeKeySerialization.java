/*
 * Holds the type URL registration and turns parameters into a key format message that carries only
 * the KEK URI.
 */
package unnamed;

// Tink's LegacyKmsEnvelopeAeadProtoSerialization.
public final class EnvelopeKeySerialization {
    public static final SerializationRegistration REGISTRATION =
            new SerializationRegistration("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey");

    private EnvelopeKeySerialization() {
    }

    // The key format names the KEK; the DEK template is not written (no DEK key managers are bundled).
    public static EnvelopeKeyFormatMessage toKeyFormat(EnvelopeParameters parameters) {
        // Each call builds a fresh message, so callers can change the result without affecting
        // other results.
        EnvelopeKeyFormatMessage format = new EnvelopeKeyFormatMessage();
        format.setKekUri(parameters.kekUri);
        return format;
    }
}
