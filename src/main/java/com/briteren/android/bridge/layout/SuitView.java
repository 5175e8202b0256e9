/*
 * Shows a Bridge suit symbol next to a string of card ranks, shrinking the ranks text when it gets
 * long. The constructor reads ranks, a suit name and a text size from XML attributes, inflates the
 * layout, then sets the suit, the ranks and the size in that order. The textSize field is the base
 * size: fitRanksText keeps the suit image at that height and scales only the ranks text by the
 * current rank count, so it runs again after each setTextSize and setCards.
 */
package com.briteren.android.bridge.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.Styleables;

import unnamed.Card;
import unnamed.CardSet;
import unnamed.Suit;

import com.briteren.android.bridge.R;

import com.google.common.collect.ImmutableMap;

/**
 * A {@link LinearLayout}-derived view that shows a Bridge suit along with ranks.
 */
public class SuitView extends LinearLayout {
    /**
     * Maps each of the four suits to its icon; setSuit unboxes the value, so a suit with no entry,
     * such as null, throws a NullPointerException.
     */
    public static final ImmutableMap suitImages = ImmutableMap.of(
            Suit.CLUBS, R.drawable.ic_club,
            Suit.DIAMONDS, R.drawable.ic_diamond,
            Suit.HEARTS, R.drawable.ic_heart,
            Suit.SPADES, R.drawable.ic_spade
    );

    /**
     * Selects which cards setCards takes from a CardSet.
     */
    public Suit suit;
    public float textSize;

    public SuitView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributes = context.obtainStyledAttributes(attrs, Styleables.SUIT_VIEW);

        float textSize;
        String suit;
        String ranks;
        try {
            textSize = attributes.getDimension(2, 18);
            suit = attributes.getString(1);

            String text = attributes.getString(0);
            ranks = text != null ? text : "2345";
        } finally {
            attributes.recycle();
        }

        inflate(getContext(), R.layout.suit_view_layout, this);
        setSuit(Suit.fromString(suit));
        setRanks(ranks);
        setTextSize(textSize);
    }

    /**
     * Pads the top by 14% and the bottom by 7% of the height; 20px gives a top of 2 and a bottom
     * of 1 after truncation.
     */
    private void setImageHeight(int imageHeightPx) {
        ImageView image = (ImageView) findViewById(R.id.suit_view_suit_image_view);
        ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
        layoutParams.height = imageHeightPx;

        // move vertically down a bit
        int topPadding = (int) (imageHeightPx * 0.14);
        int bottomPadding = (int) (imageHeightPx * 0.07);
        image.setPadding(0,topPadding, 0, bottomPadding);
        image.setLayoutParams(layoutParams);
    }

    private void setImageHeightBasedOnTextSize(float textSize) {
        setImageHeight((int) textSize);
    }

    private void setRanks(String ranks) {
        TextView suitTextView = (TextView)findViewById(R.id.suit_view_ranks_text_view);
        suitTextView.setText(ranks);
    }

    /**
     * Counts the characters shown: more than 9 gives 70% of textSize, 9 gives 80%, 8 gives 90%,
     * and fewer keep the full size, so 10 ranks at 20px become 14px. The image height always uses
     * the unscaled textSize.
     */
    public final void fitRanksText() {
        TextView ranksTextView = (TextView)findViewById(R.id.suit_view_ranks_text_view);
        int ranksCount = ranksTextView.getText().length();
        float newSize = (ranksCount > 9) ? textSize * 0.7f :
                (ranksCount > 8) ? textSize * 0.8f :
                        (ranksCount > 7) ? textSize * 0.9f :
                                textSize;
        setImageHeightBasedOnTextSize(textSize);
        ranksTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
    }

    public void setCards(CardSet cards) {
        StringBuilder builder = new StringBuilder();
        for (Card card : cards.cardsOfSuit(this.suit)) {
            builder.append(card.getRank().toString());
        }
        String forward = builder.toString();
        // Reversing gives the opposite of the order that cardsOfSuit returns.
        String backward = new StringBuilder(forward).reverse().toString();
        setRanks(backward);
        // Refits the text because the number of ranks may have changed.
        fitRanksText();
    }

    public void setSuit(Suit suit) {
        this.suit = suit;
        ImageView suitImageView = (ImageView)findViewById(R.id.suit_view_suit_image_view);
        suitImageView.setImageResource((Integer) suitImages.get(suit));
    }

    public void setTextSize(float textSize) {
        // Stored first, since fitRanksText reads this field.
        this.textSize = textSize;
        fitRanksText();
    }
}
