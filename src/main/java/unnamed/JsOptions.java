/*
 * A single byte fixed at construction; nothing here checks that it is 0 or 1.
 */
package unnamed;

// A JS engine option, on (kind 1) or off (kind 0).
public final class JsOptions {
    public final byte kind;

    public JsOptions(byte kind) {
        this.kind = kind;
    }
}
