/*
 * Keeps a grid of card positions and cards and answers lookups by index, plus the size each card
 * uses. The constructor sets only card size and spacing; rows, columns, cardScale, cardRects and
 * cardList are public fields assigned later, and cardPosition, getCard and indexOfCard need
 * cardRects or cardList in place first. Each accessor null-checks its field and passes the field's
 * name to StringUtil.throwUninitialized before use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CardLayout implements LayoutResult
    {
        public final float spacingX;
        public final float spacingY;

        public int rows;
        public int columns;
        public float cardScale;
        public Dimension cardSize;
        public List cardRects;
        public List cardList;


        // one step per additional row of five cards, plus the card itself
        public final int computeOffset(final int cardCount, final int step) 
        {
            // (cardCount + 4) / 5 rounds up to whole rows, and max keeps zero cards at one row;
            // e.g. 12 cards with step 10 give 3 rows, so 2 * 10 plus the card width.
            return (Math.max(1, (cardCount + 4) / 5) - 1) * step + this.getCardSize().width;
        }

        @Override
        public final Position cardPosition(final int index, final boolean isFlipped) 
        {
            List cardRects = this.cardRects;
            if (cardRects == null) 
                StringUtil.throwUninitialized("cardRects");
            
            final Position cardPlacement = (Position)cardRects.get(index);
            // A flipped card is offset by minus the row count on the y axis; an unflipped one is
            // returned as stored.
            if (isFlipped) 
                return cardPlacement.offset(0, -this.rows);
            
            return cardPlacement;
        }

        @Override
        public final Card getCard(final int index) 
        {
            List cardList = this.cardList;
            if (cardList == null) 
                StringUtil.throwUninitialized("cardList");
            
            return (Card)cardList.get(index);
        }

        @Override
        public final Dimension getCardSize() 
        {
            final Dimension cardSize = this.cardSize;
            if (cardSize == null) 
                StringUtil.throwUninitialized("cardSize");
            
            return cardSize;
        }

        @Override
        public final int indexOfCard(final Card card) 
        {
            List cardList = this.cardList;
            if (cardList == null) 
                StringUtil.throwUninitialized("cardList");
            
            return cardList.indexOf(card);
        }

        public CardLayout(final Dimension cardSize, final float spacingX, final float spacingY) 
        {
            this.cardSize = cardSize;
            this.spacingX = spacingX;
            this.spacingY = spacingY;
        }

    }
