/*
 * Immutable pair, set once in the constructor, kept as one entry of a list of fragment lifecycle
 * callbacks.
 */
package unnamed;

/**
 * A registered fragment lifecycle callback and whether it also hears about child fragments.
 */
public final class Subscriber {
    public final BitSetHolder holder;
    public final boolean recursive;

    public Subscriber(BitSetHolder holder, boolean recursive) {
        this.holder = holder;
        this.recursive = recursive;
    }
}
