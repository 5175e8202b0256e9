/*
 * Index 10 gives 'a'; any index outside 0 to 15 throws.
 */
package unnamed;

// The lower-case hex digits, indexed by a nibble's value.
public final class HexDigits {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();
}
