/*
 * Reads and writes the KEK URI as field 1 through the generic set and stringField of
 * TinkProtoMessage.
 */
package unnamed;

// Tink's KmsEnvelopeAeadKeyFormat proto: kek_uri = 1, dek_template = 2.
public final class EnvelopeKeyFormatMessage extends TinkProtoMessage {
    public void setKekUri(String kekUri) {
        set(1, kekUri);
    }

    public String getKekUri() {
        return stringField(1);
    }
}
