/*
 * Computes where each card of a hand is drawn. The constructor fixes the card size from the hand's
 * size and an aspect ratio. computeCardSpacing derives the gap between cards from the card list,
 * and cardPosition adds the first-card offset, the per-card spacing offset and an up or normal
 * offset. The list and offset fields are assigned outside the constructor and must be set before
 * these methods run, or they throw.
 */
package unnamed;

import java.util.List;

public final class HandLayoutCalculator implements LayoutResult {

    public final Direction direction;
    public final Dimension fullHandSize;
    public final Dimension cardSize;
    public final float cardOverlapRatio;
    public List cardList;
    public Offset cardSpacingOffset;
    public Offset firstCardOffset;
    public Dimension cardSpacing;
    public Offset upCardOffset;
    public Offset normalCardOffset;
    public Dimension noSelectAreaHandSize;

    /**
     * NORTH and SOUTH hands take the full hand height as card height, so height 100 with ratio 0.7
     * gives a 70×100 card. Other directions take the full width and scale the height. Sizes are
     * truncated to int, and a null fullHandSize fails at getClass.
     */
    public HandLayoutCalculator(Direction direction, Dimension fullHandSize, float cardAspectRatio, float widthExtraPercentage, float cardOverlapRatio) {
        boolean horizontal;
        fullHandSize.getClass();
        this.direction = direction;
        this.fullHandSize = fullHandSize;
        if (direction != Direction.NORTH && direction != Direction.SOUTH) {
            horizontal = false;
        } else {
            horizontal = true;
        }
        Dimension dimension;
        if (horizontal) {
            float height = 1.0f * fullHandSize.height;
            dimension = new Dimension((int) (cardAspectRatio * height), (int) height);
        } else {
            float width = 1.0f * fullHandSize.width;
            dimension = new Dimension((int) width, (int) (cardAspectRatio * width));
        }
        this.cardSize = dimension;
        this.cardOverlapRatio = cardOverlapRatio;
    }

    /**
     * Spacing is the smaller of the overlap share of one card and the free space divided over the
     * gaps. Width 500, card 70 and ratio 0.5 give min(35, 430/4=107) = 35 for 5 cards, and min(35,
     * 430/19=22) = 22 for 20 cards. Fewer than two cards give zero, and a hand narrower than one
     * card gives a negative value.
     */
    public final Dimension computeCardSpacing() {
        List list = this.cardList;
        list.getClass();
        int i = list.size();
        if (i < 2) {
            return new Dimension(0, 0);
        }
        // Ordinals 0 and 2 space cards along x and ordinals 1 and 3 along y; any other constant is
        // treated as unreachable.
        int handKind = this.direction.ordinal();
        float ratio = this.cardOverlapRatio;
        Dimension cardSize = this.cardSize;
        Dimension fullHandSize = this.fullHandSize;
        switch (handKind) {
            case 0:
            case 2: {
                int fullWidth = fullHandSize.width;
                int cardWidth = cardSize.width;
                // integer division of the free space between the cards
                int computedCardSpacing = (int) Math.min((double) (cardWidth * ratio), (double) ((fullWidth - cardWidth) / (i - 1)));
                return new Dimension(computedCardSpacing, 0);
            }
            case 1:
            case 3: {
                int fullHeight = fullHandSize.height;
                int cardHeight = cardSize.height;
                int computedCardSpacing = (int) Math.min((double) (cardHeight * ratio), (double) ((fullHeight - cardHeight) / (i - 1)));
                return new Dimension(0, computedCardSpacing);
            }
            default:
                Assertions.unreachable();
                return null;
        }
    }

    /**
     * Example: spacing offset (35,0), first offset (10,5), index 3 and normal offset (0,20) place
     * the card at (115,25). An up card uses the up offset in place of the normal one, and every
     * card gets cardSize.
     */
    @Override
    public final Position cardPosition(int cardIndex, boolean isUpCard) {

        Offset offset1 = this.cardSpacingOffset;
        int offsetX = offset1.x * cardIndex;
        int offsetY = offset1.y * cardIndex;
        Offset offset2 = this.firstCardOffset;
        int normalCardLeft = offsetX + offset2.x;
        int normalCardTop = offsetY + offset2.y;
        Offset pos;
        if (isUpCard) {
            int upLeft = normalCardLeft;
            int upTop = normalCardTop;
            Offset upOffset = this.upCardOffset;
            pos = new Offset(upLeft + upOffset.x, upTop + upOffset.y);
        } else {
            // normal card
            int regularLeft = normalCardLeft;
            int regularTop = normalCardTop;
            Offset regularOffset = this.normalCardOffset;
            pos = new Offset(regularLeft + regularOffset.x, regularTop + regularOffset.y);
        }
        return new Position(pos.x, pos.y, this.cardSize);
    }

    /**
     * An index outside the list throws IndexOutOfBoundsException.
     */
    @Override
    public final Card getCard(int i) {
        List list = this.cardList;
        return (Card) list.get(i);
    }

    /**
     * Matches with equals and returns -1 when the card is not in the list.
     */
    @Override
    public final int indexOfCard(Card card) {
        List list = this.cardList;
        return list.indexOf(card);
    }

    @Override
    public final Dimension getCardSize() {
        return this.cardSize;
    }

    /**
     * The six computed fields are checked in order, and the first unset one is reported by name
     * rather than printed as null.
     */
    @Override
    public final String toString() {
        Dimension noSelectArea = this.noSelectAreaHandSize;
        if (noSelectArea == null) {
            StringUtil.throwUninitialized("noSelectAreaHandSize");
            throw null;
        }
        Offset upOffset = this.upCardOffset;
        if (upOffset == null) {
            StringUtil.throwUninitialized("upCardOffset");
            throw null;
        }
        Dimension spacing = this.cardSpacing;
        if (spacing == null) {
            StringUtil.throwUninitialized("cardSpacing");
            throw null;
        }
        Offset spacingOffset = this.cardSpacingOffset;
        if (spacingOffset == null) {
            StringUtil.throwUninitialized("cardSpacingOffset");
            throw null;
        }
        Offset normalOffset = this.normalCardOffset;
        if (normalOffset == null) {
            StringUtil.throwUninitialized("normalCardOffset");
            throw null;
        }
        Offset firstOffset = this.firstCardOffset;
        if (firstOffset == null) {
            StringUtil.throwUninitialized("firstCardOffset");
            throw null;
        }
        StringBuilder sb = new StringBuilder("fullHandSize: ");
        sb.append(this.fullHandSize);
        sb.append(" noSelectAreaHandSize: ");
        sb.append(noSelectArea);
        sb.append(" cardSize: ");
        sb.append(this.cardSize);
        sb.append(" upCardOffset: ");
        sb.append(upOffset);
        sb.append(" cardSpacing: ");
        sb.append(spacing);
        sb.append(" cardSpacingOffset ");
        sb.append(spacingOffset);
        sb.append(" normalCardOffset: ");
        sb.append(normalOffset);
        sb.append(" firstCardOffset: ");
        sb.append(firstOffset);
        return sb.toString();
    }
}
