/*
 * Holds a four-byte box type and a kind byte; toString renders only the type, as four characters.
 */
package unnamed;

// Media3's Atom (a box of an MP4/HEIF container, named by its four-letter type); R8 merged it with the
// SQLite open helper's configuration that LazyDatabaseHelper keeps.
public class DatabaseConfig {
    public final int type;
    public final byte kind;

    public DatabaseConfig(int type, byte kind) {
        this.type = type;
        this.kind = kind;
    }

    // The type's four bytes as characters, e.g. 0x6d6f6f76 is "moov".
    public static String typeToString(int type) {
        // Each byte is masked with 0xFF because >> keeps the sign, so a type whose top bit is set
        // still yields a character in the range 0 to 255.
        return new String(new char[] {(char) ((type >> 24) & 0xFF), (char) ((type >> 16) & 0xFF),
                (char) ((type >> 8) & 0xFF), (char) (type & 0xFF)});
    }

    @Override
    public String toString() {
        return typeToString(this.type);
    }
}
