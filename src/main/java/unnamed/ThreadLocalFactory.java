/*
 * Holds only a kind byte; nothing in this class reads it.
 */
package unnamed;

// Tag-switched factory; the kind byte names what it makes.
public final class ThreadLocalFactory {
    public final byte kind;

    public ThreadLocalFactory(byte kind) {
        this.kind = kind;
    }
}
