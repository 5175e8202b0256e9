package unnamed;

/**
 * Names a hand on the table: a player's seat, the kitty, or a hand layout by its view id.
 */
public interface PlayerKey {
}
