/*
 * getKeyUri reads string field 1 through TinkProtoMessage's stringField.
 */
package unnamed;

// Tink's KmsAeadKeyFormat proto: key_uri = 1.
public final class KmsAeadKeyFormatMessage extends TinkProtoMessage {
    public String getKeyUri() {
        return stringField(1);
    }
}
