/*
 * construct never returns: every call throws IllegalStateException carrying the stored message,
 * and the stored kind does not change this.
 */
package unnamed;

/**
 * Stands for a type the JSON reader cannot build: constructing fails with the stored reason.
 */
public final class FailingCreator implements InstanceCreator {
    public final String message;
    public final byte kind;

    public FailingCreator(String message, byte kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object construct() {
        throw new IllegalStateException(message);
    }
}
