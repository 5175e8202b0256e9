package unnamed;

import java.util.List;

/**
 * Lays a hand out in one overlapping row along the table edge of its direction: north and south
 * hands run across, east and west hands run down with the cards on their sides. Cards fill the
 * area's depth less a raise band, into which a selected card moves toward the table's centre.
 */
public final class FanLayoutStrategy implements LayoutStrategy {
    public final Direction direction;
    public final Dimension areaSize;
    public final float cardAspectRatio;
    public final float raiseRatio;
    public final float maxSpacingRatio;
    // How tight the row may get before a second row is wanted; this strategy always lays one row.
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
        boolean horizontal = this.direction == Direction.NORTH || this.direction == Direction.SOUTH;
        int width = this.areaSize.width;
        int height = this.areaSize.height;
        // The cards fill the depth of the area less the band a raised card moves into.
        Dimension noSelectArea = horizontal
                ? new Dimension(width, (int) (height / (1.0f + this.raiseRatio)))
                : new Dimension((int) (width / (1.0f + this.raiseRatio)), height);
        HandLayoutCalculator calculator = new HandLayoutCalculator(this.direction, noSelectArea, this.cardAspectRatio,
                this.raiseRatio, this.maxSpacingRatio);
        calculator.noSelectAreaHandSize = noSelectArea;
        calculator.cardList = cards;
        Dimension spacing = calculator.computeCardSpacing();
        calculator.cardSpacing = spacing;
        calculator.cardSpacingOffset = new Offset(spacing.width, spacing.height);
        Dimension cardSize = calculator.getCardSize();
        int count = Math.max(cards.size() - 1, 0);
        // The row is centred along the edge.
        int rowLength = horizontal ? cardSize.width + count * spacing.width : cardSize.height + count * spacing.height;
        calculator.firstCardOffset = horizontal ? new Offset((width - rowLength) / 2, 0)
                : new Offset(0, (height - rowLength) / 2);
        int raiseX = width - cardSize.width;
        int raiseY = height - cardSize.height;
        switch (this.direction) {
            case SOUTH:
                calculator.normalCardOffset = new Offset(0, raiseY);
                calculator.upCardOffset = new Offset(0, 0);
                break;
            case NORTH:
                calculator.normalCardOffset = new Offset(0, 0);
                calculator.upCardOffset = new Offset(0, raiseY);
                break;
            case WEST:
                calculator.normalCardOffset = new Offset(0, 0);
                calculator.upCardOffset = new Offset(raiseX, 0);
                break;
            case EAST:
                calculator.normalCardOffset = new Offset(raiseX, 0);
                calculator.upCardOffset = new Offset(0, 0);
                break;
            default:
                Assertions.unreachable();
                return null;
        }
        return calculator;
    }
}
