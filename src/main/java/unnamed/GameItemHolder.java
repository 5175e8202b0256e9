/*
 * Wraps one ValuePair for a list row; the holder adds no behaviour, and its data is fixed at
 * construction.
 */
package unnamed;

/**
 * A row of a GameListFragment's list: its data is the fragment and the list of games shown, so a
 * tap on the row (ClickHandler's last kind) can open the game at its position.
 */
public final class GameItemHolder {
    public final ValuePair data;

    public GameItemHolder(ValuePair data) {
        this.data = data;
    }
}
