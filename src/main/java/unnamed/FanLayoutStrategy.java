/*
 * layout first tries the whole hand as one row. If too little of each card shows, it splits the
 * hand and builds one calculator per row, and TwoRowLayout holds both rows together with the split
 * index. row configures a HandLayoutCalculator directly: it shrinks the area by the raise band and
 * the row step, asks the calculator for the spacing and the card size, then sets the centring and
 * the resting and raised depth offsets for its direction.
 */
package unnamed;

import java.util.List;

/**
 * Lays a hand out along the table edge of its direction: north and south hands run across, east
 * and west hands run down with the cards on their sides. Cards fill the area's depth less a raise
 * band, into which a selected card moves toward the table's centre. When one overlapping row
 * would show less of each card than minSpacingRatio of its width, the hand takes two rows, the
 * second half of the hand in front, nearer the table's edge.
 */
public final class FanLayoutStrategy implements LayoutStrategy {
    // How far the front row sits from the back row, as a fraction of the card's depth.
    private static final float ROW_STEP = 0.5f;

    public final Direction direction;
    public final Dimension areaSize;
    public final float cardAspectRatio;
    public final float raiseRatio;
    public final float maxSpacingRatio;
    public final float minSpacingRatio;

    public FanLayoutStrategy(Direction direction, Dimension areaSize, float cardAspectRatio, float raiseRatio,
            float maxSpacingRatio, float minSpacingRatio) {
        this.direction = direction;
        this.areaSize = areaSize;
        this.cardAspectRatio = cardAspectRatio;
        this.raiseRatio = raiseRatio;
        this.maxSpacingRatio = maxSpacingRatio;
        this.minSpacingRatio = minSpacingRatio;
    }

    @Override
    public final LayoutResult layout(List cards) {
        // The single-row attempt is always computed first and is returned as-is when it fits.
        HandLayoutCalculator single = row(cards, 1, 0);
        Dimension cardSize = single.getCardSize();
        boolean horizontal = isHorizontal();
        // shown is the step between neighbouring cards along the edge, that is, how much of each
        // overlapped card stays visible.
        int shown = horizontal ? single.cardSpacing.width : single.cardSpacing.height;
        int cardLength = horizontal ? cardSize.width : cardSize.height;
        // With a card width of 100 and a minSpacingRatio of 0.3, a step of 30 or more keeps one
        // row and 29 splits the hand; hands of 0 or 1 card never split.
        if (cards.size() < 2 || shown >= this.minSpacingRatio * cardLength) {
            return single;
        }
        // In an odd hand the back row gets the extra card: 7 cards give a split of 4, so cards 0
        // to 3 go to the back row and cards 4 to 6 to the front.
        int split = (cards.size() + 1) / 2;
        // subList returns views backed by the original list, so that list must not be structurally
        // changed while the layout is in use.
        return new TwoRowLayout(row(cards.subList(0, split), 2, 0), row(cards.subList(split, cards.size()), 2, 1),
                split);
    }

    private boolean isHorizontal() {
        return this.direction == Direction.NORTH || this.direction == Direction.SOUTH;
    }

    /** One row of a hand laid out in rows rows; row 0 is the back row. */
    private HandLayoutCalculator row(List cards, int rows, int row) {
        boolean horizontal = isHorizontal();
        int width = this.areaSize.width;
        int height = this.areaSize.height;
        // The rows together fill the depth of the area less the band a raised card moves into.
        float depthShare = (1.0f + this.raiseRatio) * (1.0f + ROW_STEP * (rows - 1));
        Dimension noSelectArea = horizontal
                ? new Dimension(width, (int) (height / depthShare))
                : new Dimension((int) (width / depthShare), height);
        HandLayoutCalculator calculator = new HandLayoutCalculator(this.direction, noSelectArea, this.cardAspectRatio,
                this.raiseRatio, this.maxSpacingRatio);
        calculator.noSelectAreaHandSize = noSelectArea;
        calculator.cardList = cards;
        Dimension spacing = calculator.computeCardSpacing();
        calculator.cardSpacing = spacing;
        calculator.cardSpacingOffset = new Offset(spacing.width, spacing.height);
        Dimension cardSize = calculator.getCardSize();
        // count is the number of gaps between cards; an empty row gives 0 rather than -1, so its
        // length is a single card.
        int count = Math.max(cards.size() - 1, 0);
        // Each row is centred along the edge.
        int rowLength = horizontal ? cardSize.width + count * spacing.width : cardSize.height + count * spacing.height;
        calculator.firstCardOffset = horizontal ? new Offset((width - rowLength) / 2, 0)
                : new Offset(0, (height - rowLength) / 2);
        int cardDepth = horizontal ? cardSize.height : cardSize.width;
        // The step is truncated to an int: a card 75 pixels deep gives a step of 37.
        int rowStep = (int) (cardDepth * ROW_STEP);
        // raiseBand is what remains of the full depth after the card and the row steps: a height
        // of 360, card depth 150 and step 75 over two rows leave 360 − 150 − 75 = 135.
        int raiseBand = (horizontal ? height : width) - cardDepth - rowStep * (rows - 1);
        // Depth offsets from the area's inner edge for south and east, from its outer edge for
        // north and west; the front row is the one nearer the table's edge.
        int nearEdge = raiseBand + row * rowStep;
        // farEdge is 75 for the back row and 0 for the front row of a two-row hand; a single row
        // always gets 0.
        int farEdge = (rows - 1 - row) * rowStep;
        // South and east raise a card by subtracting raiseBand from its depth offset, while north
        // and west add it; either way the card moves toward the table's centre.
        switch (this.direction) {
            case SOUTH:
                calculator.normalCardOffset = new Offset(0, nearEdge);
                calculator.upCardOffset = new Offset(0, nearEdge - raiseBand);
                break;
            case NORTH:
                calculator.normalCardOffset = new Offset(0, farEdge);
                calculator.upCardOffset = new Offset(0, farEdge + raiseBand);
                break;
            case WEST:
                calculator.normalCardOffset = new Offset(farEdge, 0);
                calculator.upCardOffset = new Offset(farEdge + raiseBand, 0);
                break;
            case EAST:
                calculator.normalCardOffset = new Offset(nearEdge, 0);
                calculator.upCardOffset = new Offset(nearEdge - raiseBand, 0);
                break;
            default:
                // Only the four compass directions are laid out; any other value goes to
                // Assertions.unreachable.
                Assertions.unreachable();
                return null;
        }
        return calculator;
    }
}
