/*
 * Shows one bridge board: the four hands plus labels for board number, dealer and vulnerability.
 * The constructor inflates the layout, checks the seven child views and keeps them in a
 * DealViewHolder. It reads the text size, deal text and board number from XML attributes. Hand
 * views are reached through a lazily built map from Direction to HandView, which gives each hand a
 * click adapter and is walked again by setTextSize and setHands. setBoardNumber derives the dealer
 * and vulnerability labels from the board number alone.
 */
package com.briteren.android.bridge.layout;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briteren.android.bridge.R;

import java.util.Iterator;
import java.util.Map;

import unnamed.AppFlags;
import unnamed.BaseComponent;
import unnamed.BoardSelection;
import unnamed.CardSet;
import unnamed.DealClickListener;
import unnamed.DealViewHolder;
import unnamed.Direction;
import unnamed.DirectionCompanion;
import unnamed.EntryList;
import unnamed.Failures;
import unnamed.Globals;
import unnamed.Lazy2;
import unnamed.MapSupplier;
import unnamed.PathList;
import unnamed.StyleableAttributes;
import unnamed.DirectionClickAdapter;
import unnamed.ViewFinder;

public final class DealView extends LinearLayout {
    public static final int PLACEHOLDER_ZERO = 0;
    /**
     * Filled on the first call of getDirectionHandViewMap, not when assigned.
     */
    public final Lazy2 directionHandViewMap$delegate;
    public DealClickListener clickListener;
    public final DealViewHolder viewHolder;
    public PathList deal;

    public DealView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        View rootView = LayoutInflater.from(context).inflate(R.layout.deal_view_layout, this, false);
        this.addView(rootView);

        // Find views by ID
        int missingId = R.id.deal_view_board_number;
        TextView boardNumberTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.deal_view_board_number);
        if (boardNumberTextView != null) {
            missingId = R.id.deal_view_dealer;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(rootView, R.id.deal_view_dealer);
            if (textView2 != null) {
                missingId = R.id.deal_view_east_hand;
                HandView eastHandView = (HandView) ViewFinder.findChildViewById(rootView, R.id.deal_view_east_hand);
                if (eastHandView != null) {
                    missingId = R.id.deal_view_north_hand;
                    HandView northHandView = (HandView) ViewFinder.findChildViewById(rootView, R.id.deal_view_north_hand);
                    if (northHandView != null) {
                        missingId = R.id.deal_view_south_hand;
                        HandView southHandView = (HandView) ViewFinder.findChildViewById(rootView, R.id.deal_view_south_hand);
                        if (southHandView != null) {
                            missingId = R.id.deal_view_vulnerability;
                            TextView vulView = (TextView) ViewFinder.findChildViewById(rootView, R.id.deal_view_vulnerability);
                            if (vulView != null) {
                                missingId = R.id.deal_view_west_hand;
                                HandView westHandView = (HandView) ViewFinder.findChildViewById(rootView, R.id.deal_view_west_hand);
                                if (westHandView != null) {
                                    viewHolder = new DealViewHolder(
                                            boardNumberTextView,
                                            textView2,
                                            eastHandView,
                                            northHandView,
                                            southHandView,
                                            vulView,
                                            westHandView
                                    );

                                    // Assigned before the loop below and setTextSize, which both
                                    // read the map through getDirectionHandViewMap.
                                    this.directionHandViewMap$delegate = new Lazy2(new MapSupplier(this, (byte)22));
                                    // Get the attributes.
                                    TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttributes.attrsTrio, 0, 0);

                                    // Attribute index 2 is the text size in pixels (default 18), 1
                                    // the deal text and 0 the board number (default 1).
                                    float textSize = typedArray.getDimension(2, 18.0F);
                                    String dealText = typedArray.getString(1);
                                    if (dealText == null) {
                                        // The fallback deal text is passed to PathList when the
                                        // attribute is absent.
                                        dealText = "...:..:...:...";
                                    }

                                    int boardNumber = typedArray.getInt(0, 1);
                                    typedArray.recycle();

                                    // Setup click listeners and initial values
                                    for (Map.Entry<Direction, HandView> entry : this.getDirectionHandViewMap().entrySet()) {
                                        Direction direction = entry.getKey();
                                        HandView handView = entry.getValue();
                                        // Each adapter carries its hand's direction, so a click is
                                        // tied to the seat it came from.
                                        handView.setOnClickListener(new DirectionClickAdapter(this, direction, (byte)5));
                                    }

                                    // setHands below stores this same object again while filling
                                    // the hands.
                                    deal = new PathList(dealText);

                                    setTextSize(textSize);
                                    setBoardNumber(boardNumber);
                                    setHands(this.deal);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; the trailing throw null ends the path, so
        // the final fields are never left unset on a returned object.
        Failures.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        throw null;
    }

    private final Map<Direction, HandView> getDirectionHandViewMap() {
        // The raw cast is not checked when made; the supplier must build a map from Direction to
        // HandView, or later reads fail with ClassCastException.
        return (Map) directionHandViewMap$delegate.getValue();
    }

    private final void setTextSize(float suitTextSize) {
        Iterator it = getDirectionHandViewMap().values().iterator();

        while(it.hasNext()) {
            HandView handView = (HandView) it.next();
            handView.setTextSize(suitTextSize);
            // The cast requires each hand's parent to give LinearLayout.LayoutParams; any other
            // type throws ClassCastException.
            ViewGroup.LayoutParams layoutParams = handView.getLayoutParams();
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;

            // Hands are square, 116 px per 20 px of text; example: text size 18 gives 116 × 18 /
            // 20 = 104.4, cut to 104 px.
            int handSize = (int)(116.0f * suitTextSize / 20.0f);
            params.height = params.width = handSize;

            handView.setLayoutParams(params);
        }

        // Labels use 90% of the hand text size; example: 18 px gives 16.2 px.
        float labelTextSize = 0.9f * suitTextSize;

        this.viewHolder.dealerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
        this.viewHolder.boardNumberView.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
        this.viewHolder.vulnerabilityView.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
    }

    public final void setBoardNumber(int boardNumber) {
        String text;
        text = getResources().getString(R.string.deal_view_board_number, String.valueOf(boardNumber));
        this.viewHolder.boardNumberView.setText(text);
        // The dealer rotates with the board number
        int dealerIndex = (boardNumber - 1) % 4;

        Resources resources;
        resources = this.getResources();

        Object[] dealerArgs = new Object[1];
        dealerArgs[0] = DirectionCompanion.fromIndex(dealerIndex).toString();

        text = resources.getString(R.string.deal_view_dealer, dealerArgs);
        this.viewHolder.dealerView.setText(text);
        // Get the board vulnerability
        if (!this.isInEditMode()) {
            Resources resourcesA = this.getResources();
            BoardSelection vulnerability = BaseComponent.vulnerabilityForBoard(boardNumber);
            AppFlags appFlags = AppFlags.INSTANCE;

            Context context = Globals.getAppContext();
            // Get the vulnerability text resource
            int vulTextRes;
            // Any value other than the three named ones falls to default and shows the "none"
            // text.
            switch (vulnerability) {
                case BOTH:
                    vulTextRes = R.string.vulnerability_both;
                    break;
                case NORTH_SOUTH:
                    vulTextRes = R.string.vulnerability_north_south;
                    break;
                case EAST_WEST:
                    vulTextRes = R.string.vulnerability_east_west;
                    break;
                default:
                    vulTextRes = R.string.vulnerability_none;
                    break;
            }

            Object[] vulArgs = new Object[1];
            // The vulnerability name comes from the app context, while the sentence around it uses
            // this view's resources.
            vulArgs[0] = context.getString(vulTextRes);

            // Set the text
            text = resourcesA.getString(R.string.deal_view_vulnerability, vulArgs);
            this.viewHolder.vulnerabilityView.setText(text);
        }
    }

    public final void setHands(PathList hands) {
        // Stores the deal before filling the views; each HandView's setCards rebuilds its four
        // suit lines.
        this.deal = hands;
        EntryList entries = Direction.getEntries();
        Iterator it = entries.iterator();

        while(it.hasNext()) {
            Direction direction = (Direction)it.next();
            HandView handView = this.getDirectionHandViewMap().get(direction);
            // hands.segments is indexed by Direction ordinal, and every direction must have a view in
            // the map.
            handView.setCards((CardSet) hands.segments.get(direction.ordinal()));
        }
    }

    public final void setOnClickListener(final DealClickListener listener) {
        // Only stores the listener; nothing else changes.
        this.clickListener = listener;
    }
}
