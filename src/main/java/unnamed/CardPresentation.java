/*
 * Chooses the face each card shows, and wraps the card, its face and the artwork into a
 * DisplayCard for the view.
 */
package unnamed;

/**
 * How a table shows its cards: the art it draws them with. Turns an engine card into the
 * DisplayCard a CardView binds.
 */
public final class CardPresentation {
    public static final CardPresentation DEFAULT = new CardPresentation(Artwork.DEFAULT);

    public final Artwork artwork;

    public CardPresentation(Artwork artwork) {
        this.artwork = artwork;
    }

    /**
     * A face-down card, or the card back itself, shows the back; the transparent and arrow
     * stand-ins show their own images; any other card shows its face.
     */
    public final DisplayCard toDisplayCard(Card card, boolean faceDown) {
        SerializableMarker face;
        if (faceDown || card.isCardBack()) {
            face = BackFace.INSTANCE;
        } else if (card == Card.transparent) {
            face = TransparentFace.INSTANCE;
        } else if (card == Card.arrow) {
            face = ArrowFace.INSTANCE;
        } else {
            face = new ImageFace(imageOf(card));
        }
        return new DisplayCard(card, face, this.artwork);
    }

    /** The card's image: the one with the card's code; the engine's two jokers are black and red. */
    public static CardType imageOf(Card card) {
        // Jokers are handled ahead of the code lookup. Every other card finds its image in
        // CardType.byCode under its code, e.g. "AS".
        if (card == Card.twoOfJokers) {
            return CardType.blackJoker;
        }
        if (card == Card.threeOfJokers) {
            return CardType.redJoker;
        }
        return CardType.byCode.get(card.toString());
    }
}
