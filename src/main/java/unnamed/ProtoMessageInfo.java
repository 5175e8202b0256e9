/*
 * Holds a protobuf message's default instance, its info string and its object table. It decodes a
 * flags integer from the start of the string to answer syntax and message-set queries.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.protobuf.ProtoSyntax;

public final class ProtoMessageInfo implements MessageInfo2 {

    public final MessageLite defaultInstance;

    public final String info;

    public final Object[] objects;

    public final int flags;

    public ProtoMessageInfo(MessageLite messageLite, String str, Object[] objArr) {
        this.defaultInstance = messageLite;
        this.info = str;
        this.objects = objArr;
        // The flags are stored as a variable-length value in 13-bit chunks
        int flags = str.charAt(0);
        // Chars at or above 55296 continue the value: each adds its low 13 bits (mask 8191) at the
        // next shift, and the first char below 55296 supplies the final high bits. E.g. 57345 then
        // 5 give 1 | 5<<13 = 40961.
        if (flags >= 55296) {
            int result = flags & 8191;
            int shift = 13;
            int index = 1;
            while (true) {
                int next = index + 1;
                char charAt = str.charAt(index);
                if (charAt < 55296) {
                    flags = result | (charAt << shift);
                    break;
                }
                result |= (charAt & 8191) << shift;
                shift += 13;
                index = next;
            }
        }
        this.flags = flags;
    }

    @Override
    public final MessageLite getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override
    public final ProtoSyntax getSyntax() {
        int flags = this.flags;
        // Bit 1 is checked first, so it yields PROTO2 even when bit 4 is also set.
        if ((flags & 1) != 0) {
            return ProtoSyntax.PROTO2;
        }
        if ((flags & 4) == 4) {
            return ProtoSyntax.EDITIONS;
        }
        return ProtoSyntax.PROTO3;
    }

    @Override
    public final boolean isMessageSetWireFormat() {
        return (this.flags & 2) == 2;
    }
}
