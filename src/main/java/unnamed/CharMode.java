/*
 * Wraps one char, and both equality and hash come from that char alone, so two modes for the same
 * character work as the same map key.
 */
package unnamed;

// A mode named by one character; UNINITIALIZED when none was given.
public final class CharMode {
    public static final CharMode UNINITIALIZED = new CharMode('\0');
    public final char code;

    public CharMode(char code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CharMode && ((CharMode) other).code == code;
    }

    @Override
    public int hashCode() {
        return code;
    }
}
