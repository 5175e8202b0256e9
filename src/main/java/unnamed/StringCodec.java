/*
 * decode is the identity: the returned string is the very argument object.
 */
package unnamed;

/**
 * The shrunk code's decoder of its hidden strings. The hidden texts are not in the sources (the
 * callers pass empty literals), so each string is returned as given.
 */
public final class StringCodec {
    public static String decode(String encoded) {
        return encoded;
    }
}
