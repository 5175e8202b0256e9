/*
 * Immutable record of a copied list of pieces together with an offset and a length.
 */
package unnamed;

import java.util.List;

public final class ChunkList {
    public final FailureList pieces;
    public final long length;
    public final long offset;

    public ChunkList(List list, long j, long j2) {
        this.pieces = FailureList.copyOf(list);
        this.offset = j;
        this.length = j2;
    }
}
