/*
 * Stores only a kind byte; no behaviour is defined here.
 */
package unnamed;

/**
 * A callback with no state, its body chosen by kind.
 */
public final class StatelessAction {
    public final byte kind;

    public StatelessAction(byte kind) {
        this.kind = kind;
    }
}
