/*
 * Holds a symbol name and a kind; toString wraps the name in angle brackets, e.g. NULL prints as
 * <NULL>.
 */
package unnamed;

// kotlinx's Symbol: a named marker object compared by identity.
public final class Marker4 {
    public final String symbol;
    public final byte kind;

    public Marker4(String symbol, byte kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
