/*
 * Keeps the per-player list as given, without copying it; it has no other state.
 */
package unnamed;

import java.util.List;

/**
 * The pass phase of a game that passes cards: how many cards, as a list per player, each player
 * hands on.
 */
public final class PassState {
    public final List cardsPerPlayer;

    public PassState(List cardsPerPlayer) {
        this.cardsPerPlayer = cardsPerPlayer;
    }
}
