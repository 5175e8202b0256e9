/*
 * Builds both escape tables once, when the class loads.
 */
package unnamed;

/**
 * JSON string escapes (kotlinx.serialization's ESCAPE_MARKERS and ESCAPE_STRINGS): for each char
 * below 0x80, flags is 0 when it is written as is, 1 when it is written as names' \\u form, else
 * the char written after a backslash.
 */
public final class Escapes {
    /**
     * Size 93 covers every char up to the backslash, 92, which is the highest char given a flag
     * here.
     */
    public static final byte[] flags = new byte[93];
    public static final String[] names = new String[93];

    static {
        for (int c = 0; c < 32; c++) {
            flags[c] = 1;
            names[c] = String.format("\\u%04x", c);
        }
        flags['"'] = '"';
        flags['\\'] = '\\';
        flags['\t'] = 't';
        flags['\b'] = 'b';
        flags['\n'] = 'n';
        flags['\r'] = 'r';
        flags['\f'] = 'f';
    }

    private Escapes() {
    }
}
