/*
 * A message with a builder factory and a setter that stores the key format as field 2.
 */
package unnamed;

// Tink's KmsEnvelopeAeadKey proto: version = 1, params = 2.
public final class EnvelopeKeyMessage extends TinkProtoMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new EnvelopeKeyMessage());
    }

    public void setParams(EnvelopeKeyFormatMessage params) {
        set(2, params);
    }
}
