/*
 * Returns the shared UNINITIALIZED for the null character and a new CharMode for any other.
 */
package unnamed;

// Looks up the mode a character names.
public final class CharModes {
    public static CharMode of(char code) {
        return code == '\0' ? CharMode.UNINITIALIZED : new CharMode(code);
    }
}
