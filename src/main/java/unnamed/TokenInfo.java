/*
 * Mutable holder whose token field starts as null until something fills it.
 */
package unnamed;

// A token as a signal source is given it; null token when there is none.
public final class TokenInfo {
    public String token;
}
