/*
 * Lays out cards for display. layout splits the list into consecutive runs of one suit, treating
 * card backs as a null suit. It sets a card size from half the area width and chooses a vertical
 * overlap between runs. It then places each run in rows of up to five cards against the west or
 * east edge. Results are written onto a PileLayout, which is returned. A joker or a direction
 * other than WEST or EAST makes it return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SolitaireLayout implements LayoutStrategy {
    public final Direction config;
    public final Dimension cardSize;
    public final float spacingX;
    public final float spacingY;

    public SolitaireLayout(Direction layoutConfig, Dimension dimension, float spacingX, float spacingY) {
        this.config = layoutConfig;
        this.cardSize = dimension;
        this.spacingX = spacingX;
        this.spacingY = spacingY;
    }

    @Override
    public final LayoutResult layout(List list) {
        // getClass() throws NullPointerException for a null list.
        list.getClass();
        PileLayout layout = new PileLayout(this.config, this.cardSize, this.spacingX, this.spacingY);
        List groups;
        if (list.isEmpty()) {
            // With no cards there are no groups, so gaps is 0, totalHeight is 0 and the position
            // list stays empty.
            groups = EmptyLists.INSTANCE;
        } else {
            ArrayList groupList = new ArrayList<>();
            groups = groupList;
            Card firstCard = (Card) CollectionUtils.firstElement(list);
            Suit suit;
            // Seeding suit from the first card means the first card does not start a group, so no
            // empty group is added at the front.
            if (firstCard.isCardBack()) {
                suit = null;
            } else {
                if (firstCard.getSuit() == Suit.JOKERS) {
                    AppLogger.warn("Failed requirement.");
                    return null;
                }
                suit = firstCard.getSuit();
            }
            List currentGroup = new ArrayList<>();
            for (Card card : (List<Card>) list) {
                Suit cardSuit;
                if (card.isCardBack()) {
                    cardSuit = null;
                } else {
                    if (card.getSuit() == Suit.JOKERS) {
                        AppLogger.warn("Failed requirement.");
                        return null;
                    }
                    cardSuit = card.getSuit();
                }
                // A new group starts whenever the suit changes
                if (cardSuit != suit) {
                    groupList.add(currentGroup);
                    currentGroup = new ArrayList<>();
                    suit = cardSuit;
                }
                currentGroup.add(card);
            }
            // The last open group is added after the loop, so a non-empty list always yields at
            // least one group.
            groupList.add(currentGroup);
        }
        // Flattening the groups restores the input order, so cards holds the same sequence as the
        // argument.
        ArrayList cards = new ArrayList<>();
        Iterator groupIterator = groups.iterator();
        while (groupIterator.hasNext()) {
            kotlin.collections.CollectionsKt.addAll(cards, (Iterable) groupIterator.next());
        }
        layout.cards = cards;
        int areaWidth = this.cardSize.width;
        int areaHeight = this.cardSize.height;
        // Card width is half the area width, with 1e-06 added against float truncation and a
        // minimum of 1; for example, 201 gives 100. Height is width divided by layout.scale.
        int cardWidth = Math.max(1, (int) (areaWidth / 2.0F + 1e-06F));
        int cardHeight = Math.max(1, (int) (cardWidth / layout.scale + 1e-06F));
        layout.cardSize = new Dimension(cardWidth, cardHeight);
        int gaps = Math.max(groups.size() - 1, 0);
        float overlap;
        if (gaps == 0) {
            overlap = 0.46F;
        } else {
            int rowStep = (int) (layout.getCardSize().height * 0.33F);
            List firstGroup = (List) CollectionUtils.firstOrNull(groups);
            // Each group has rows = max(1, (size+4)/5); for example, 7 cards give 2 rows. The
            // first group counts its full card height plus (rows-1) row steps, and each later
            // group counts only its extra rows.
            int firstHeight = firstGroup != null
                    ? (Math.max(1, (firstGroup.size() + 4) / 5) - 1) * rowStep + layout.getCardSize().height
                    : 0;
            Iterator restIterator = CollectionUtils.drop(1, groups).iterator();
            long restHeight = 0L;
            while (restIterator.hasNext()) {
                restHeight += (long) ((Math.max(1, (((List) restIterator.next()).size() + 4) / 5) - 1) * rowStep);
            }
            // Overlap is the leftover height shared over the gaps, clamped to 0.36..0.46. For
            // example, area 1000, card height 200, two groups of 3: (1000-200-0)/(1*200) = 4,
            // clamped to 0.46.
            overlap = ((float) (areaHeight - firstHeight) - restHeight) / ((float) gaps * layout.getCardSize().height);
            if (overlap < 0.36F) {
                overlap = 0.36F;
            }
            if (overlap > 0.46F) {
                overlap = 0.46F;
            }
        }
        layout.overlap = overlap;
        // stepY is the vertical distance added between consecutive groups. stepX is set from
        // spacingX but is not used in this method.
        layout.stepY = (int) (layout.getCardSize().height * layout.overlap);
        layout.stepX = (int) (layout.getCardSize().width * layout.spacingX);
        ArrayList positions = new ArrayList<>();
        int rowStep = (int) (layout.getCardSize().height * 0.33F);
        int totalHeight;
        if (groups.isEmpty()) {
            totalHeight = 0;
        } else {
            // Total height is the last group's full height plus, for each other group, its extra
            // rows and one stepY; the loop at the end advances top by the same amounts.
            totalHeight = (Math.max(1, (((List) CollectionUtils.lastElement(groups)).size() + 4) / 5) - 1) * rowStep
                    + layout.getCardSize().height;
            int lastIndex = groups.size() - 1;
            for (int index = 0; index < lastIndex; index++) {
                totalHeight += (Math.max(1, (((List) groups.get(index)).size() + 4) / 5) - 1) * rowStep + layout.stepY;
            }
        }
        int width = this.cardSize.width;
        // Centres the block vertically; top goes negative when the content is taller than the
        // area.
        int top = (areaHeight - totalHeight) / 2;
        for (List group : (List<List>) groups) {
            // Each group is laid out in rows of at most five cards
            int rows = Math.max(1, (group.size() + 4) / 5);
            for (int row = 0; row < rows; row++) {
                int start = row * 5;
                int count = Math.min(start + 5, group.size()) - start;
                int y = row * rowStep + top;
                int offset;
                if (count <= 1) {
                    offset = 0;
                } else {
                    // Spreads a row over the width, clamped to 0.25..0.3 of the card width. For
                    // example, width 200, card 100, 5 cards: 100/400 = 0.25, so offset 25. A
                    // single card gets offset 0.
                    float fraction = (float) (width - layout.getCardSize().width)
                            / (layout.getCardSize().width * (count - 1));
                    if (fraction < 0.25F) {
                        fraction = 0.25F;
                    }
                    if (fraction > 0.3F) {
                        fraction = 0.3F;
                    }
                    offset = (int) (layout.getCardSize().width * fraction);
                }
                // cardOffset is overwritten for every row, so after layout it holds the last row's
                // value.
                layout.cardOffset = offset;
                ArrayList rowPositions;
                switch (layout.direction) {
                    case WEST: {
                        // WEST rows start at x = 0 and step right by cardOffset.
                        IntRange range = RangeUtil.until(0, count);
                        rowPositions = new ArrayList<>(Iterables.collectionSizeOrDefault(range, 10));
                        Iterator indexIterator = range.iterator();
                        while (true) {
                            IntIterator ints = (IntIterator) indexIterator;
                            if (!ints.hasNext) {
                                break;
                            }
                            int x = ints.nextInt() * layout.cardOffset;
                            Dimension size = layout.getCardSize();
                            rowPositions.add(new Position(x, y, size));
                        }
                        break;
                    }
                    case EAST: {
                        // EAST rows start where the last card's right edge meets the width; for
                        // example, width 200, card 100, 5 cards, offset 25: startX = 200-100-100 =
                        // 0.
                        int startX = width - layout.getCardSize().width - (count - 1) * layout.cardOffset;
                        IntRange range = RangeUtil.until(0, count);
                        rowPositions = new ArrayList<>(Iterables.collectionSizeOrDefault(range, 10));
                        Iterator indexIterator = range.iterator();
                        while (true) {
                            IntIterator ints = (IntIterator) indexIterator;
                            if (!ints.hasNext) {
                                break;
                            }
                            int x = ints.nextInt() * layout.cardOffset + startX;
                            Dimension size = layout.getCardSize();
                            rowPositions.add(new Position(x, y, size));
                        }
                        break;
                    }
                    default:
                        // Any other direction aborts the whole layout with null after
                        // Assertions.fail.
                        Assertions.fail();
                        return null;
                }
                positions.addAll(rowPositions);
            }
            // Moves down by this group's extra rows plus stepY, so the next group overlaps it by
            // the computed fraction.
            top += (Math.max(1, (group.size() + 4) / 5) - 1) * rowStep + layout.stepY;
        }
        layout.positions = positions;
        return layout;
    }
}
