/*
 * Mutable holder for a count, a version and a 64-bit size.
 */
package unnamed;

public final class ChunkHeader2 {
    public int count;
    public int version;
    public long size;
}
