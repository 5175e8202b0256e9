/*
 * Holds one static registration keyed by the key's type URL; the class itself cannot be
 * instantiated.
 */
package unnamed;

// Tink's XAesGcmProtoSerialization.
public final class ExtendedGcmKeySerialization {
    public static final SerializationRegistration REGISTRATION =
            new SerializationRegistration("type.googleapis.com/google.crypto.tink.XAesGcmKey");

    private ExtendedGcmKeySerialization() {
    }
}
