/*
 * Setters write the hash type to field 1 and the tag size to field 2, both through set.
 */
package unnamed;

// Tink's HmacParams proto: hash = 1 (HashType enum), tag_size = 2.
public final class HmacParamsMessage extends TinkProtoMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new HmacParamsMessage());
    }

    /**
     * The hash type is passed as the enum's plain int number.
     */
    public void setHash(int hashType) {
        set(1, hashType);
    }

    public void setTagSize(int tagSize) {
        set(2, tagSize);
    }
}
