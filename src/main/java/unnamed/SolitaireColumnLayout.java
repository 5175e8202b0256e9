/*
 * Places cards side by side in columns, one column for each run of consecutive cards that share a
 * suit, and splits each column into overlapping stacks of up to five cards. layout derives a card
 * size from the bounds height and shrinks the gap between runs to fit the width. It then walks the
 * runs from left to right and adds one Position per card, in input order. A joker anywhere makes
 * it return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SolitaireColumnLayout implements LayoutStrategy {

  public final float verticalScale;
  public final Dimension bounds;
  public final float horizontalScale;

  public SolitaireColumnLayout(Dimension bounds, float verticalScale, float horizontalScale) {
    this.bounds = bounds;
    this.verticalScale = verticalScale;
    this.horizontalScale = horizontalScale;
  }

  @Override
  public LayoutResult layout(List<Card> cards) {
    float spacingX = horizontalScale;
    float spacingY = verticalScale;
    final float MAX_CARD_WIDTH = 1.88f;
    int availableWidth = bounds.width;
    CardLayout layout = new CardLayout(bounds, spacingY, spacingX);
    layout.cardList = cards;

    // Split the cards into runs of the same suit; card backs count as having no suit.
    boolean isEmpty = cards.isEmpty();
    List<List<Card>> groups = isEmpty ? EmptyLists.INSTANCE : new ArrayList<>();
    if (!isEmpty) {
      List<Card> currentGroup = new ArrayList<>();
      Card first = (Card) CollectionUtils.firstElement(cards);
      Suit prev;
      if (!first.isCardBack()) {
        // A joker in any card, the first included, logs the message and ends the layout with null.
        if (first.getSuit() == Suit.JOKERS) {
          AppLogger.d("Failed requirement.");
          return null;
        }
        prev = first.getSuit();
      } else {
        prev = null;
      }

      for (Card card : cards) {
        Suit suit;
        if (!card.isCardBack()) {
          if (card.getSuit() == Suit.JOKERS) {
            AppLogger.d("Failed requirement.");
            return null;
          }
          suit = card.getSuit();
        } else {
          suit = null;
        }
        // Only a change of suit closes the current run, so the first card never produces an empty
        // group. For example, hearts, hearts, spades, back gives three runs.
        if (suit != prev) {
          groups.add(currentGroup);
          currentGroup = new ArrayList<>();
          prev = suit;
        }
        currentGroup.add(card);
      }
      groups.add(currentGroup);
    }

    // Height is the bounds height divided by 1.88, floored and kept at least 1, and the 1e-06
    // nudges exact quotients past float error. For example, height 188 gives 100, and with
    // horizontalScale 0.7 the width is 70.
    int cardHeight = Math.max(1, (int)(bounds.height / MAX_CARD_WIDTH + 1e-06f));
    int cardWidth = Math.max(1, (int)(cardHeight * layout.spacingX));
    Dimension maxCardSize = new Dimension(cardWidth, cardHeight);
    layout.cardSize = maxCardSize;

    int groupCount = groups.size();
    int gap = Math.max(groupCount - 1, 0);
    float scale = 0.1f;
    // With zero or one run the scale stays 0.1. Otherwise the width left after all run offsets is
    // shared among the gaps and clamped to 0.01..0.1 of the card width. For example, width 1000,
    // offsets 700, two gaps and a 70-wide card give 300/140 = 2.14, which clamps to 0.1.
    if (gap != 0) {
      int offsetX = (int)(layout.getCardSize().width * 0.5f);
      int totalOffset = 0;
      for (List<Card> group : groups) {
        totalOffset += layout.computeOffset(group.size(), offsetX);
      }
      int spaceLeftForColumns = availableWidth - totalOffset;
      float calculatedScale = spaceLeftForColumns / (float)(gap * layout.getCardSize().width);
      scale = kotlin.ranges.RangesKt.coerceIn(calculatedScale, 0.01f, 0.1f);
    }

    layout.cardScale = scale;
    // columns becomes the pixel gap between runs, later used as columnSpacing.
    layout.columns = (int)(layout.getCardSize().width * layout.cardScale);
    layout.rows = (int)(layout.getCardSize().height * layout.spacingY);

    List<Position> rects = new ArrayList<>();
    int columnSpacing = layout.columns;

    // Counting at least one group means an empty input gives a content width of 0 and a startX of
    // half the width, and no positions are added.
    int workingGroups = Math.max(groups.size(), 1);
    int baseStackOffset = (int)(layout.getCardSize().width * 0.5f);

    int totalOffsetSum = 0;
    for (List<Card> grp : groups) {
      totalOffsetSum += layout.computeOffset(grp.size(), baseStackOffset);
    }

    // Center the whole content horizontally.
    int contentWidth = (workingGroups - 1) * columnSpacing + totalOffsetSum;
    int startX = (availableWidth - contentWidth) / 2;

    for (List<Card> group : groups) {
      // Each group is laid out in stacks of at most five cards.
      int maxStacks = Math.max(1, (group.size() + 4) / 5);
      for (int s = 0; s < maxStacks; s++) {
        int fromIndex = s * 5;
        int toIndex = Math.min(fromIndex + 5, group.size());
        int count = toIndex - fromIndex;
        int verticalOffset;
        // A single-card stack does not fan out. Otherwise the spare height per card step is
        // clamped to 22–28% of the card height. For example, height 188, a card 100 high and five
        // cards give 88/400 = 0.22, which is 22 px per step.
        if (count <= 1) {
          verticalOffset = 0;
        } else {
          float baseRatio = (bounds.height - layout.getCardSize().height)
              / (float)((count - 1) * layout.getCardSize().height);
          baseRatio = Math.max(0.22f, baseRatio);
          baseRatio = Math.min(0.28f, baseRatio);
          verticalOffset = (int)(layout.getCardSize().height * baseRatio);
        }

        // Each further stack in a run shifts right by half a card width, and y restarts at 0 for
        // each stack.
        int groupStartX = startX + s * baseStackOffset;
        for (int i = 0; i < count; i++) {
          Dimension size = layout.getCardSize();
          rects.add(new Position(groupStartX, i * verticalOffset, size));
        }
      }

      int offsetOfGroup = layout.computeOffset(group.size(), baseStackOffset);
      // Move past this run's offset plus the gap between runs.
      startX += offsetOfGroup + columnSpacing;
    }

    layout.cardRects = rects;
    return layout;
  }
}
