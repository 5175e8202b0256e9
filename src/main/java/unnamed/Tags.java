/*
 * Static helpers for byte parsing, time arithmetic and audio setup that share no state. The only
 * constant read inside the methods is TAG, which is used when logging a failed property read.
 */
package unnamed;

import android.media.AudioFormat;
import android.util.Log;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Pieces of the media player's Util class. The callers read the string fields only to make sure
 * the class is initialised.
 */
public final class Tags {
    public static final String TAG = "Util";
    public static final String LOG_TAG = TAG;
    public static final String tag = TAG;
    public static final String label = TAG;
    public static final String a = TAG;
    public static final String NAME = TAG;

    /**
     * Reads four bytes at position as a big-endian int.
     */
    public static int d(int position, byte[] data) {
        // Masking each byte with 0xFF stops sign extension: bytes 00 00 01 02 give 258, and FF FF
        // FF FF gives -1. position + 3 must lie inside data.
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
    }

    /**
     * value * multiplier / divisor, rounded by mode, without overflowing on the product.
     */
    public static long scaleLargeValue(long value, long multiplier, long divisor, RoundingMode mode) {
        // BigDecimal holds the full product, so 10^12 times 10^9 does not wrap before the
        // division. Scale 0 rounds the quotient to a whole number by mode, and a zero divisor
        // throws ArithmeticException.
        return BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(multiplier))
                .divide(BigDecimal.valueOf(divisor), 0, mode).longValue();
    }

    public static long framesToDurationUs(int sampleRate, long frames) {
        // At 44100 Hz, 44100 frames give 1000000 us, and 1 frame gives 22 because 22.67 is
        // floored.
        return scaleLargeValue(frames, 1000000L, sampleRate, RoundingMode.FLOOR);
    }

    /**
     * The unset time (Long.MIN_VALUE + 1) and end of source (Long.MIN_VALUE) pass unchanged.
     */
    public static long usToMs(long timeUs) {
        // The two markers are checked first because dividing them would turn a flag into an
        // ordinary negative time.
        if (timeUs == Long.MIN_VALUE + 1 || timeUs == Long.MIN_VALUE) {
            return timeUs;
        }
        // Division truncates toward zero: 1500 gives 1 and -1500 gives -1.
        return timeUs / 1000;
    }

    /**
     * The AudioTrack channel mask for a channel count; 0 (invalid) for a count without one.
     */
    public static int forIndex(int channelCount) {
        switch (channelCount) {
            case 1:
                return AudioFormat.CHANNEL_OUT_MONO;
            case 2:
                return AudioFormat.CHANNEL_OUT_STEREO;
            case 3:
                // Three channels are stereo plus front center; counts 5 and 7 likewise add a
                // center channel to quad and to 5.1.
                return AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 4:
                return AudioFormat.CHANNEL_OUT_QUAD;
            case 5:
                return AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 6:
                return AudioFormat.CHANNEL_OUT_5POINT1;
            case 7:
                return AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER;
            case 8:
                return AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
            // Zero, negative counts and counts above 8 all land here.
            default:
                return AudioFormat.CHANNEL_INVALID;
        }
    }

    /**
     * Reads an Android system property through the hidden SystemProperties class; null when it
     * can't be read.
     */
    public static String systemProperty(String name) {
        try {
            // The class is looked up by name at run time, so a missing class or method ends in the
            // catch rather than failing to compile.
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            // get is static, so the class object passed as receiver is ignored by invoke.
            return (String) get.invoke(systemProperties, name);
        } catch (Exception e) {
            // Any failure, whether reflective or thrown by get itself, is logged under TAG and
            // reported as null.
            Log.e(TAG, "Failed to read system property " + name, e);
            return null;
        }
    }
}
