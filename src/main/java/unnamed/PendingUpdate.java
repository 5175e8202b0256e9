/*
 * An immutable record of one adapter change: cmd holds one of the four codes named above, and
 * positionStart with itemCount give the affected range.
 */
package unnamed;

// An adapter change still to be applied: cmd 1 add, 2 remove, 4 update, 8 move.
public final class PendingUpdate {
    public final byte cmd;
    public final int positionStart;
    public final int itemCount;

    public PendingUpdate(byte cmd, int positionStart, int itemCount) {
        this.cmd = cmd;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
    }
}
