/*
 * Locates one card by two indices: the trick it belongs to, and its position within that trick.
 */
package unnamed;

/**
 * A recorded card that differs from double-dummy optimal play: its trick's index and its index
 * within that trick.
 */
public final class HandPick {
    public final int trickIndex;
    public final int cardIndex;

    public HandPick(int trickIndex, int cardIndex) {
        this.trickIndex = trickIndex;
        this.cardIndex = cardIndex;
    }
}
