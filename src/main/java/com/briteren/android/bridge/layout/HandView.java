/*
 * Shows one hand as four suit lines, each a suit glyph followed by its ranks. The constructor
 * inflates the layout, checks the four suit text views and reads the text size and a hand string
 * from XML attributes. It gives every suit view a click adapter and fixed suit width, then sets
 * the size and the cards. Suit views are reached through a lazily built map from Suit to view,
 * shared by setCards and setTextSize. setCards ends by reapplying the stored textSize field, so
 * both methods depend on it.
 */
package com.briteren.android.bridge.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briteren.android.bridge.R;
import com.briteren.android.cards.layout.ColoredOutlinedSuitTextView;

import java.util.Iterator;
import java.util.Map;

import unnamed.Card;
import unnamed.CardSet;
import unnamed.Failures;
import unnamed.HandClickListener;
import unnamed.Lazy2;
import unnamed.MapSupplier;
import unnamed.SuitClickAdapter;
import unnamed.SuitViewHolder;
import unnamed.Suit;
import unnamed.StyleableAttributes;
import unnamed.ViewFinder;

public final class HandView extends LinearLayout {
    public static final int PLACEHOLDER_ZERO = 0;
    public final SuitViewHolder suitViews;
    public final Lazy2 suitSuitViewMap$delegate;
    public HandClickListener clickListener;
    /**
     * The hand last passed to setCards.
     */
    public CardSet cards;
    /**
     * Last size given to setTextSize, in pixels; setCards reapplies it.
     */
    public float textSize;

    public HandView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        View rootView = LayoutInflater.from(context).inflate(R.layout.hand_view_layout, this, false);
        this.addView(rootView);

        // missingId always holds the ID being looked up, so the error below names the first absent
        // suit view.
        int missingId = R.id.hand_view_layout_clubs_suit_view;
        ColoredOutlinedSuitTextView clubsView = (ColoredOutlinedSuitTextView) ViewFinder.findChildViewById(rootView,
                R.id.hand_view_layout_clubs_suit_view);
        if (clubsView != null) {
            missingId = R.id.hand_view_layout_diamonds_suit_view;
            ColoredOutlinedSuitTextView diamondsView = (ColoredOutlinedSuitTextView) ViewFinder.findChildViewById(rootView,
                    R.id.hand_view_layout_diamonds_suit_view);
            if (diamondsView != null) {
                missingId = R.id.hand_view_layout_hearts_suit_view;
                ColoredOutlinedSuitTextView heartsView = (ColoredOutlinedSuitTextView) ViewFinder.findChildViewById(rootView,
                        R.id.hand_view_layout_hearts_suit_view);
                if (heartsView != null) {
                    missingId = R.id.hand_view_layout_spades_suit_view;
                    ColoredOutlinedSuitTextView spadesView = (ColoredOutlinedSuitTextView) ViewFinder.findChildViewById(rootView,
                            R.id.hand_view_layout_spades_suit_view);
                    if (spadesView != null) {
                        this.suitViews = new SuitViewHolder(clubsView, diamondsView, heartsView, spadesView);
                        this.suitSuitViewMap$delegate = new Lazy2(new MapSupplier(this, (byte)26));

                        // Get the attributes.
                        TypedArray attributes = context.obtainStyledAttributes(attributeSet, StyleableAttributes.attrsSet, 0, 0);

                        // Attribute index 1 is the text size in pixels (default 18) and index 0
                        // the hand text, which becomes "" when absent.
                        float textSize = attributes.getDimension(1, 18.0F);
                        String handText = attributes.getString(0);

                        if (handText == null) {
                            handText = "";
                        }

                        attributes.recycle();

                        // Setup click listeners and initial values
                        for (Map.Entry<Suit, ColoredOutlinedSuitTextView> entry : this.getSuitSuitViewMap().entrySet()) {
                            Suit cardSuit = entry.getKey();
                            ColoredOutlinedSuitTextView textView = entry.getValue();
                            // The adapter carries its suit, so a click reports which suit line was
                            // touched.
                            textView.setOnClickListener(new SuitClickAdapter(this, cardSuit, (byte)1));
                            textView.setUseFixedSuitWidth(true);
                        }

                        cards = new CardSet(handText);
                        // setTextSize must run before setCards: setCards reapplies the textSize
                        // field, which is 0 until set and would clamp both auto-size bounds to 1
                        // px.
                        this.setTextSize(textSize);
                        this.setCards(cards);
                        return;
                    }
                }
            }
        }
        Failures.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        throw null;
    }

    private final Map<Suit, ColoredOutlinedSuitTextView> getSuitSuitViewMap() {
        return (Map)suitSuitViewMap$delegate.getValue();
    }

    public final void setCards(CardSet cards) {
        this.cards = cards;

        for (Map.Entry<Suit, ColoredOutlinedSuitTextView> entry : this.getSuitSuitViewMap().entrySet()) {
            Suit suit = entry.getKey();
            TextView textView = entry.getValue();

            StringBuilder ranks = new StringBuilder();
            // Ranks are appended in the order cardsInSuit yields them, and then the whole string
            // is reversed; example: cards yielded as 2, 7, K give "27K", shown as "K72".
            Iterator rankIterator = cards.cardsInSuit(suit).iterator();

            while(rankIterator.hasNext()) {
                Card card = (Card) rankIterator.next();

                String rank = card.getRank().toString();
                ranks.append(rank);
            }

            String line;
            line = new StringBuilder(ranks.toString()).reverse().toString();

            String suitSymbol;
            switch (suit) {
                case SPADES:
                    suitSymbol = "♤";
                    break;
                case HEARTS:
                    suitSymbol = "♡";
                    break;
                case DIAMONDS:
                    suitSymbol = "♢";
                    break;
                case CLUBS:
                    suitSymbol = "♧";
                    break;
                default:
                    // Any other Suit value goes to Failures and ends the method without setting
                    // text for that suit.
                    Failures.throwNoWhenBranchMatched();
                    return;
            }

            // Example: spades with "K72" become "♤ K72".
            line = new StringBuilder(suitSymbol).append(" ").append(line).toString();

            textView.setText(line);
        }
        // Auto-size only shrinks: each deal starts again from the view's own size.
        setTextSize(textSize);
    }

    public final void setOnClickListener(HandClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final void setTextSize(float textSizeValue) {
        textSize = textSizeValue;
        Iterator<ColoredOutlinedSuitTextView> it = this.getSuitSuitViewMap().values().iterator();

        while(it.hasNext()) {
            TextView suitTextView = it.next();

            // Example: 18 px gives a maximum of 18 and a minimum of 10 (10.8 cut down); 1.2 px
            // gives 1 and 0, and both are raised to 1.
            int maxSize = (int)textSizeValue;

            if (maxSize < 1) {
                maxSize = 1;
            }

            int minSize = (int)(0.6f * textSizeValue);

            if (minSize < 1) {
                minSize = 1;
            }

            // A text view sizing its text itself ignores setTextSize: it would keep the size it had and
            // shrink from there, so auto-size is off while the new size is set.
            suitTextView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE);
            suitTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeValue);
            // Auto-size fits the text to the view's last measure, which a shrunk line left short: measure it anew.
            suitTextView.measure(0, 0);
            // Step 1 and unit 0, TypedValue.COMPLEX_UNIT_PX, so the text sizes in whole pixels
            // between the two bounds.
            suitTextView.setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, 1, 0);
        }
    }
}
