/*
 * Holds one mutable PlayerCore reference that stays null until a caller assigns it.
 */
package unnamed;

// Hosts a player; events about it go to the player's listener registry.
public final class PlayerHost {
    public PlayerCore player;
}
