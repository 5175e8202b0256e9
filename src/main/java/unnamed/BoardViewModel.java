/*
 * Holds the ConfigEntry2 board that the ranks screen reads; it has no behaviour.
 */
package unnamed;

/**
 * The board whose ranks of contracts the matchpoint ranks screen shows.
 */
public final class BoardViewModel {
    public final ConfigEntry2 board;

    public BoardViewModel(ConfigEntry2 board) {
        this.board = board;
    }
}
