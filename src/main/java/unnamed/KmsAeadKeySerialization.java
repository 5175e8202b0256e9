/*
 * Holds only one shared SerializationRegistration for the KmsAeadKey type URL; the class cannot be
 * instantiated.
 */
package unnamed;

// Tink's LegacyKmsAeadProtoSerialization.
public final class KmsAeadKeySerialization {
    public static final SerializationRegistration REGISTRATION =
            new SerializationRegistration("type.googleapis.com/google.crypto.tink.KmsAeadKey");

    private KmsAeadKeySerialization() {
    }
}
