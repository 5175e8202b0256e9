/*
 * Holds the serializer and parser pairs for ChaCha20-Poly1305 parameters and keys, bound to the
 * Tink key type URL. It also maps between the key variant and the output prefix type in both
 * directions. The mapping is not symmetric: LEGACY parses to CRUNCHY, but CRUNCHY always
 * serializes back as CRUNCHY.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class ChaCha20Poly1305Support {
    public static final ParamsSerializer PARAMETERS_SERIALIZER;
    public static final ParamsParser PARAMETERS_PARSER;
    public static final KeyEncoder KEY_SERIALIZER;
    public static final KeyDecoder KEY_PARSER;

    static {
        // The parsers are keyed by the type URL string and the serializers by class, so reading
        // looks up by URL and writing looks up by object type.
        PARAMETERS_SERIALIZER = new ParamsSerializer(ChaChaParams.class, ParamsFunction.SERIALIZE_CHACHA);
        PARAMETERS_PARSER = new ParamsParser("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", ParamsFunction.PARSE_CHACHA);
        KEY_SERIALIZER = new KeyEncoder(ChaChaKey.class, KeyFunction.SERIALIZE_CHACHA);
        KEY_PARSER = new KeyDecoder("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", KeyParseFunction.PARSE_CHACHA);
    }

    public static PrefixType toOutputPrefixType(ChaChaVariant variant) throws GeneralSecurityException {
        if (variant == ChaChaVariant.TINK) {
            return PrefixType.TINK;
        }
        if (variant == ChaChaVariant.CRUNCHY) {
            return PrefixType.CRUNCHY;
        }
        if (variant == ChaChaVariant.NO_PREFIX) {
            return PrefixType.RAW;
        }
        // Any variant other than the three handled ones fails with a GeneralSecurityException
        // naming it; a null variant instead fails with a NullPointerException on the name lookup.
        throw new GeneralSecurityException("Unable to serialize variant: ".concat(variant.name));
    }

    public static ChaChaVariant fromOutputPrefixType(PrefixType type) throws GeneralSecurityException {
        if (type == PrefixType.TINK) {
            return ChaChaVariant.TINK;
        }
        // LEGACY has no variant of its own and is read as CRUNCHY, so a LEGACY key written back
        // comes out as CRUNCHY.
        if (type == PrefixType.CRUNCHY || type == PrefixType.LEGACY) {
            return ChaChaVariant.CRUNCHY;
        }
        if (type == PrefixType.RAW) {
            return ChaChaVariant.NO_PREFIX;
        }
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(type.name));
    }
}
