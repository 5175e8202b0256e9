/*
 * A PlayMove is either a card play, built with its card and zero tricks, or another kind, built
 * with a MoveType and no card. isCardPlay tells them apart by type, not by the card.
 */
package unnamed;

/**
 * A move in trick play: a card, or a claim of a number of tricks and the answers to it.
 */
public final class PlayMove extends Move {
    private final MoveType type;
    private final Card card;
    // Tricks claimed; 0 for other kinds.
    public final int tricks;

    public PlayMove(int player, GamePhase phase, Card card) {
        super(player, phase);
        this.type = MoveType.CARD;
        this.card = card;
        this.tricks = 0;
    }

    public PlayMove(int player, GamePhase phase, MoveType type) {
        this(player, phase, type, 0);
    }

    /**
     * getCard returns null for every move built here; only the card constructor sets a card.
     */
    public PlayMove(int player, GamePhase phase, MoveType type, int tricks) {
        super(player, phase);
        this.type = type;
        this.card = null;
        this.tricks = tricks;
    }

    public final MoveType getType() {
        return type;
    }

    public final Card getCard() {
        return card;
    }

    @Override
    public boolean isCardPlay() {
        return type == MoveType.CARD;
    }
}
