/*
 * Pulls a 33-bit clock value out of nine bytes of a program-stream pack header. It checks the
 * marker bits first and leaves the buffer's read position alone.
 */
package unnamed;

/**
 * Reads the system clock reference of an MPEG program-stream pack header.
 */
public final class PacketReader {
    private PacketReader() {
    }

    /**
     * Reads the 33-bit clock reference from the 9 bytes at the read position without moving it.
     * Returns -9223372036854775807 (time unset) when fewer bytes are left or a marker bit is
     * wrong.
     */
    public static long a(ParsableByteArray buffer) {
        if (buffer.B() < 9) {
            return -9223372036854775807L;
        }
        byte[] scr = new byte[9];
        // The bytes are copied from a starting at b, and b is not changed, so a later read starts
        // at the same place.
        System.arraycopy(buffer.a, buffer.b, scr, 0, 9);
        // The marker bits sit between the clock's bit fields.
        if ((scr[0] & 0xC4) != 0x44 || (scr[2] & 0x04) != 0x04 || (scr[4] & 0x04) != 0x04
                || (scr[5] & 0x01) != 0x01 || (scr[8] & 0x03) != 0x03) {
            return -9223372036854775807L;
        }
        // The seven pieces give 3, 2, 8, 5, 2, 8 and 5 bits, 33 in all. They fill bit 32 down to
        // bit 0, with the marker bits left out.
        return (((scr[0] & 0x38L) >> 3) << 30)
                | ((scr[0] & 0x03L) << 28)
                | ((scr[1] & 0xFFL) << 20)
                | (((scr[2] & 0xF8L) >> 3) << 15)
                | ((scr[2] & 0x03L) << 13)
                | ((scr[3] & 0xFFL) << 5)
                | ((scr[4] & 0xF8L) >> 3);
    }
}
