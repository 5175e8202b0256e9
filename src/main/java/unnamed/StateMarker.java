/*
 * Wraps a name, and toString shows it in angle brackets: symbol "DONE" prints as "<DONE>", and a
 * null symbol prints as "<null>".
 */
package unnamed;

// A named marker object that a state slot holds (kotlinx's Symbol).
public final class StateMarker {
    public final String symbol;

    public StateMarker(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return '<' + symbol + '>';
    }
}
