/*
 * Holds one shared KeyParseFunction built with no overrides.
 */
package unnamed;

// Tink's default key parser.
public final class ParseFunctions {
    public static final KeyParseFunction DEFAULT = new KeyParseFunction() {
    };
}
