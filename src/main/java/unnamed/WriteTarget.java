/*
 * Immutable: the constructor's writeId lands in a and its path in b.
 */
package unnamed;

/**
 * A write sent to the database: a is its id and b the path it wrote.
 */
public final class WriteTarget {
    public final long a;
    public final DeltaPath b;

    public WriteTarget(long writeId, DeltaPath path) {
        this.a = writeId;
        this.b = path;
    }
}
