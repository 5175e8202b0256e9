/*
 * Five shared tag constants, each a separate WireTypeTag built with the byte 13 and passed to the
 * FutureUtils constructor. They differ only by identity.
 */
package unnamed;

public final class WireTypeTag extends FutureUtils {
    public static final WireTypeTag OBJECT_TAG = new WireTypeTag((byte) 13);
    public static final WireTypeTag BOOL_TAG = new WireTypeTag((byte) 13);
    public static final WireTypeTag STRING_TAG = new WireTypeTag((byte) 13);
    public static final WireTypeTag BYTES_TAG = new WireTypeTag((byte) 13);
    public static final WireTypeTag ENUM_TAG = new WireTypeTag((byte) 13);

    public WireTypeTag(byte b) {
        super(b);
    }
}
