/*
 * Keeps a message's schema, info string and objects, and decodes a flag word from the start of the
 * info string for getSyntax.
 */
package unnamed;

public final class RawMessageInfo implements TypeInfo {
    public final int flagBits;
    public final String info;
    public final Object[] objects;
    public final WrapperConfig schema;

    public RawMessageInfo(WrapperConfig schema, String info, Object[] objects) {
        this.schema = schema;
        this.info = info;
        this.objects = objects;
        char charAt = info.charAt(0);
        if (charAt < 55296) {
            this.flagBits = charAt;
            return;
        }
        // Chars from 55296 up carry 13 bits each, low bits first, until a smaller char ends the
        // value. For example, chars 0xE001 then 2 give 1 | 2<<13 = 16385.
        int i = charAt & 8191;
        int i2 = 1;
        int i3 = 13;
        while (true) {
            int i4 = i2 + 1;
            char charAt2 = info.charAt(i2);
            if (charAt2 >= 55296) {
                i |= (charAt2 & 8191) << i3;
                i3 += 13;
                i2 = i4;
            } else {
                this.flagBits = i | (charAt2 << i3);
                return;
            }
        }
    }

    public final int getSyntax() {
        // Bit 1 wins as syntax 1, then bit 4 as syntax 3; otherwise the syntax is 2.
        if ((this.flagBits & 1) != 0) {
            return 1;
        }

        int i = this.flagBits;
        if ((i & 4) == 4) {
            return 3;
        }
        return 2;
    }
}
