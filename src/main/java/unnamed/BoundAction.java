/*
 * Holds a target object and a byte kind; the class defines no method of its own.
 */
package unnamed;

/**
 * A callback bound to a target (the hand-play-days file), its body chosen by kind.
 */
public final class BoundAction {
    public final Object target;
    public final byte kind;

    public BoundAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }
}
