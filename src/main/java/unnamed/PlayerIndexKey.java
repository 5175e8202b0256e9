/*
 * A PlayerKey that names a seat by its index. Equality and hash depend only on that index, so two
 * keys built for the same seat match as map keys.
 */
package unnamed;


/**
 * The hand of the player at this index.
 */
public final class PlayerIndexKey implements PlayerKey {
    public final int playerIndex;

    public PlayerIndexKey(int playerIndex) {
        this.playerIndex = playerIndex;
    }

    @Override
    public final boolean equals(Object other) {
        // An instanceof check is enough because the class is final, so no subclass can break the
        // symmetry of equals.
        return other instanceof PlayerIndexKey && ((PlayerIndexKey) other).playerIndex == this.playerIndex;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.playerIndex);
    }

    @Override
    public final String toString() {
        return "PlayerIndexKey(playerIndex=" + this.playerIndex + ")";
    }
}
