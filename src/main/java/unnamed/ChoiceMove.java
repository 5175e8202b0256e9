/*
 * Extends Move with one menu choice, which is fixed at construction and read through getChoice;
 * player and phase go to Move.
 */
package unnamed;

/**
 * A change of the game's state the player asked for from the menu: take back the last move,
 * start the hand or the play again, or skip the hand.
 */
public final class ChoiceMove extends Move {
    private final StateChangeType choice;

    public ChoiceMove(int player, GamePhase phase, StateChangeType choice) {
        super(player, phase);
        this.choice = choice;
    }

    public final StateChangeType getChoice() {
        return choice;
    }
}
