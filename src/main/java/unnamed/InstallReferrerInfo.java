/*
 * Holds the install referrer result as plain mutable fields. They are filled through the setters,
 * usually reached through the builder from newBuilder, and toByteArray encodes them as
 * protocol-buffer wire bytes. Each tag is the field number shifted left three bits. Numbers go out
 * as varints and strings as length-delimited UTF-8. Zero, false, null and empty values are
 * skipped, so an instance with every field at its default encodes to no bytes at all.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

// The install referrer report: the setup status and, for status 3, the store's details.
public final class InstallReferrerInfo {
    public int responseCode;
    public long referrerClickTimestamp;
    public long installBeginTimestamp;
    public boolean googlePlayInstant;
    public long referrerClickServerTimestamp;
    public long installBeginServerTimestamp;
    public String installReferrer;
    public String installVersion;

    /**
     * The builder wraps this fresh instance, so changes made through builder.instance are what
     * build returns.
     */
    public static InstallReferrerInfoBuilder newBuilder() {
        return new InstallReferrerInfoBuilder(new InstallReferrerInfo());
    }

    public void setResponseCode(int value) {
        responseCode = value;
    }

    public void setReferrerClickTimestamp(long value) {
        referrerClickTimestamp = value;
    }

    public void setInstallBeginTimestamp(long value) {
        installBeginTimestamp = value;
    }

    public void setGooglePlayInstant(boolean value) {
        googlePlayInstant = value;
    }

    public void setReferrerClickServerTimestamp(long value) {
        referrerClickServerTimestamp = value;
    }

    public void setInstallBeginServerTimestamp(long value) {
        installBeginServerTimestamp = value;
    }

    public void setInstallReferrer(String value) {
        installReferrer = value;
    }

    public void setInstallVersion(String value) {
        installVersion = value;
    }

    // Protocol-buffer wire form, fields 1 to 8 in declaration order; unset ones are left out.
    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeVarint(out, 1, responseCode);
        writeVarint(out, 2, referrerClickTimestamp);
        writeVarint(out, 3, installBeginTimestamp);
        // true is encoded as varint 1; false becomes 0 and is therefore left out.
        writeVarint(out, 4, googlePlayInstant ? 1 : 0);
        writeVarint(out, 5, referrerClickServerTimestamp);
        writeVarint(out, 6, installBeginServerTimestamp);
        writeString(out, 7, installReferrer);
        writeString(out, 8, installVersion);
        return out.toByteArray();
    }

    /**
     * The tag is field << 3 with wire type 0, so field 2 gives the tag byte 0x10. A negative
     * value, such as a negative responseCode widened to long, takes ten bytes.
     */
    private static void writeVarint(ByteArrayOutputStream out, int field, long value) {
        if (value != 0) {
            putVarint(out, field << 3);
            putVarint(out, value);
        }
    }

    private static void writeString(ByteArrayOutputStream out, int field, String value) {
        if (value != null && !value.isEmpty()) {
            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
            // Wire type 2 means length-delimited. For field 7 the tag is 7 << 3 | 2 = 58, followed
            // by the UTF-8 byte count and then the bytes themselves.
            putVarint(out, (field << 3) | 2);
            putVarint(out, bytes.length);
            out.write(bytes, 0, bytes.length);
        }
    }

    /**
     * A base-128 varint, low seven bits first, with the high bit set on every byte but the last.
     * For example, 300 becomes 0xAC 0x02.
     */
    private static void putVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            // The shift is unsigned, so a negative value ends after ten bytes; a signed shift
            // would keep the high bits set and never stop.
            value >>>= 7;
        }
        out.write((int) value);
    }
}
