/*
 * One class serving several roles picked by kind. Kind 0 prints a flag, kind 4 and the other kinds
 * forward it to different listener callbacks, and kind 8 derives it by parsing the start of a
 * packet payload. The parsing constructor reads at most four bytes. It throws LoadException for
 * sequence settings it does not handle.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class IncorrectFragmentation implements DiagnosticValue, ListenerEvent {
    /**
     * EXPECTED_FALSE stores true and EXPECTED_TRUE stores false; toString prints the negation, so
     * each renders as its name says.
     */
    public static final IncorrectFragmentation EXPECTED_FALSE = new IncorrectFragmentation((byte) 0, true);
    public static final IncorrectFragmentation EXPECTED_TRUE = new IncorrectFragmentation((byte) 0, false);
    public final byte kind;
    public boolean expected;

    public IncorrectFragmentation(byte kind, boolean b) {
        this.kind = kind;
        this.expected = b;
    }

    public IncorrectFragmentation(byte kind) {
        this.kind = kind;
    }

    public IncorrectFragmentation(SequenceParams params, ObuPacket packet) throws LoadException {
        this.kind = 8;
        byte b = packet.type;
        ByteBuffer byteBuffer = packet.payload;

        CoreUtils.ensureTrue(b == 6 || b == 3);

        int limit = Math.min(4, byteBuffer.remaining());
        byte[] bArr = new byte[limit];
        // Reading through a read-only duplicate leaves the payload's own position unchanged.
        byteBuffer.asReadOnlyBuffer().get(bArr);

        BitReader bitReader = new BitReader(limit, bArr);
        boolean z = false;
        if (params.reducedHeader) {
            throw new LoadException();
        }
        // A set first bit leaves expected false.
        if (!bitReader.readBit()) {
            int h = bitReader.readBits(2);
            boolean g = bitReader.readBit();
            boolean z2 = true;
            if (params.timingModelPresent) {
                throw new LoadException();
            } else if (!g) {
                this.expected = true;
                return;
            } else {
                // The extra bit is read only when h is 1 or 2; otherwise it stays true.
                if (h != 3 && h != 0) {
                    z2 = bitReader.readBit();
                }
                bitReader.skipBit();

                if (!params.screenToolsForced) {
                    throw new LoadException();
                } else if (bitReader.readBit()) {
                    if (params.integerMvForced) {
                        bitReader.skipBit();
                    } else throw new LoadException();
                }

                if (params.frameIdsPresent) {
                    throw new LoadException();
                }

                if (h != 3)
                    bitReader.skipBit();

                bitReader.skipBits(params.orderHintBits);
                // Since z2 can only be false after being read, the three bits are skipped only
                // when h is 1 and that bit was 0.
                if (h != 2 && h != 0 && !z2)
                    bitReader.skipBits(3);

                // An h of 0 or 3 gives true without reading; otherwise the next 8 bits decide,
                // e.g. 0 gives false.
                if (h == 3 || h == 0 || bitReader.readBits(8) != 0)
                    z = true;
                this.expected = z;
                return;
            }
        }

        this.expected = z;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0: {
                boolean b = this.expected;
                return new StringBuilder(String.valueOf(!b).length() + 33).append("IncorrectFragmentation{expected=")
                        .append(!b).append("}").toString();
            }
            default:
                return super.toString();
        }
    }

    @Override
    public final void writeTo(Object obj) {
        // Kind 4 reports through onStateFlagChanged; every other kind, including 0 and 8, reports
        // through onOptionFlagChanged.
        switch (this.kind) {
            case 4:
                ((CallbackListener) obj).onStateFlagChanged(this.expected);
                return;
            default:
                ((CallbackListener) obj).onOptionFlagChanged(this.expected);
                return;
        }
    }
}
