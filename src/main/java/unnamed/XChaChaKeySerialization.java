/*
 * Not instantiable; REGISTRATION carries the key's type URL, and toOutputPrefixType looks a
 * variant up by name through PrefixConstant.forVariant, letting its exception propagate.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Tink's XChaCha20Poly1305ProtoSerialization.
public final class XChaChaKeySerialization {
    public static final SerializationRegistration REGISTRATION =
            new SerializationRegistration("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");

    private XChaChaKeySerialization() {
    }

    public static PrefixConstant toOutputPrefixType(KeyConstant variant) throws GeneralSecurityException {
        return PrefixConstant.forVariant(variant.name);
    }
}
