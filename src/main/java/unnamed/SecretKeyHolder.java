/*
 * Stores the bytes as Object beside a kind byte; size casts them back to ByteString to read their
 * length, so value must be one.
 */
package unnamed;

// Tink's SecretBytes: key material (value, a ByteString) behind secret-key access.
public final class SecretKeyHolder {
    public final Object value;
    public final byte kind;

    public SecretKeyHolder(ByteString value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    public int size() {
        return ((ByteString) value).length();
    }
}
