/*
 * Works out an MPEG audio frame's length in bytes from its 32-bit header and rejects bit patterns
 * the format reserves, so a caller can step from one frame header to the next.
 */
package unnamed;

// MPEG audio frame headers, which end TaggedHolder3.peekId3Data's search for ID3 tags.
public final class AudioHeaders {
    private static final int[] SAMPLING_RATES = {44100, 48000, 32000};
    private static final int[] BITRATE_V1_L1 = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
    private static final int[] BITRATE_V2_L1 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
    private static final int[] BITRATE_V1_L2 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
    private static final int[] BITRATE_V1_L3 = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
    private static final int[] BITRATE_V2 = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};

    private AudioHeaders() {}

    // The size in bytes of the frame whose 4-byte header this is; -1 when it is no valid header.
    public static int getFrameSize(int header) {
        if ((header & 0xFFE00000) != 0xFFE00000) {
            return -1;
        }
        // Follows the MPEG audio header layout: version 3 is MPEG-1, 2 is MPEG-2, 0 is MPEG-2.5
        // and 1 is reserved; layer 3 is Layer I, 2 is Layer II, 1 is Layer III and 0 is reserved.
        int version = (header >>> 19) & 3;
        int layer = (header >>> 17) & 3;
        int bitrateIndex = (header >>> 12) & 15;
        int rateIndex = (header >>> 10) & 3;
        if (version == 1 || layer == 0 || bitrateIndex == 0 || bitrateIndex == 15 || rateIndex == 3) {
            return -1;
        }
        int rate = SAMPLING_RATES[rateIndex];
        // The table holds MPEG-1 rates; MPEG-2 halves them and MPEG-2.5 quarters them, so rate
        // index 0 gives 22050 or 11025.
        if (version == 2) {
            rate /= 2;
        } else if (version == 0) {
            rate /= 4;
        }
        int padding = (header >>> 9) & 1;
        if (layer == 3) {
            int bitrate = version == 3 ? BITRATE_V1_L1[bitrateIndex - 1] : BITRATE_V2_L1[bitrateIndex - 1];
            return (12 * bitrate / rate + padding) * 4;
        }
        int bitrate;
        if (version == 3) {
            bitrate = layer == 2 ? BITRATE_V1_L2[bitrateIndex - 1] : BITRATE_V1_L3[bitrateIndex - 1];
            // Example: MPEG-1 Layer III (version 3, layer 1), bitrate index 9, rate index 0, no
            // padding gives 144 × 128000 / 44100 = 417 bytes.
            return 144 * bitrate / rate + padding;
        }
        bitrate = BITRATE_V2[bitrateIndex - 1];
        return (layer == 1 ? 72 : 144) * bitrate / rate + padding;
    }
}
