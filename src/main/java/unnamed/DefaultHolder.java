/*
 * Wraps one kind byte, fixed at construction, and has no behaviour of its own.
 */
package unnamed;

/**
 * A bundled library's merged default value whose kind byte picks what it stands for. Its caller
 * only makes it.
 */
public final class DefaultHolder {
    public final byte kind;

    public DefaultHolder(byte kind) {
        this.kind = kind;
    }
}
