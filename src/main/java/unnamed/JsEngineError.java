/*
 * A checked exception carrying the message and a kind byte, both fixed at construction.
 */
package unnamed;

/**
 * The error a JavaScript engine request fails with; the kind byte says which failure.
 */
public final class JsEngineError extends Exception {
    public final byte kind;

    public JsEngineError(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
