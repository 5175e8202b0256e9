package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CardLayout implements HandLayoutStrategy
    {
        public final float spacingX;
        public final float spacingY;

        public int rows;
        public int columns;
        public float cardScale;
        public CardSize cardSize;
        public ArrayList cardRects;
        public List cardList;


        // one step per additional row of five cards, plus the card itself
        public final int computeOffset(final int cardCount, final int step) 
        {
            return (Math.max(1, (cardCount + 4) / 5) - 1) * step + this.getCardSize().width;
        }

        @Override
        public final CardPlacement getCardRect(final int index, final boolean isFlipped) 
        {
            ArrayList cardRects = this.cardRects;
            if (cardRects == null) 
                StringUtil.throwUninitialized("cardRects");
            
            final CardPlacement cardPlacement = (CardPlacement)cardRects.get(index);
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
        public final CardSize getCardSize() 
        {
            final CardSize cardSize = this.cardSize;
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

        public CardLayout(final CardSize cardSize, final float spacingX, final float spacingY) 
        {
            this.spacingX = spacingX;
            this.spacingY = spacingY;
        }

    }
