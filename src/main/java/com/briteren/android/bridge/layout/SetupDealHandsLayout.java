/*
 * Lays out four HandLayouts around a table for setting up a deal, rotated so the local player's
 * seat takes a fixed spot. The constructor keeps the layouts in north, east, south, west order
 * along with a direction indicator image. myPlayerIndex, which defaults to SOUTH's ordinal, drives
 * the rotation in getHandLayout. setHands sends each seat's cards to its rotated layout, using the
 * deck artwork chosen in preferences.
 */
package com.briteren.android.bridge.layout;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.briteren.android.bridge.R;
import com.briteren.android.cards.layout.HandLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppFlags;
import unnamed.AppPreferences;
import unnamed.CardDrawable;
import unnamed.Artwork;
import unnamed.CardPresentation;
import unnamed.Direction;
import unnamed.Globals;
import unnamed.Iterables;
import unnamed.PathList;
import unnamed.ResourceUtil;

public final class SetupDealHandsLayout extends ConstraintLayout {
    /**
     * Kept in the order north, east, south, west, matching the IDs looked up in the constructor.
     */
    public final List handLayouts;
    public final ImageView directionIndicator;
    public int myPlayerIndex;

    public SetupDealHandsLayout(Context context, AttributeSet attributeSet) {
        // Call superclass constructor
        super(context, attributeSet);
        this.myPlayerIndex = Direction.SOUTH.ordinal();
        // Inflate the layout
        LayoutInflater.from(context).inflate(R.layout.setup_deal_hands_layout, this, true);
        // Find the hand layouts
        this.handLayouts = Globals.listOf(new HandLayout[]{
                (HandLayout) this.findViewById(R.id.setup_deal_north_hand),
                (HandLayout) this.findViewById(R.id.setup_deal_east_hand),
                (HandLayout) this.findViewById(R.id.setup_deal_south_hand),
                (HandLayout) this.findViewById(R.id.setup_deal_west_hand)
        });

        // Find the direction indicator view

        View indicatorView = this.findViewById(R.id.setup_deal_direction_indicator);

        this.directionIndicator = (ImageView)indicatorView;
    }

    public final int getMyPlayerIndex() {
        return this.myPlayerIndex;
    }

    public final void setMyPlayerIndex(int value) {
        // Only stores the value; hands already shown move only when setHands runs again.
        this.myPlayerIndex = value;
    }

    public final HandLayout getHandLayout(int direction) {
        // Rotate so that the local player's seat is shown at the bottom
        int layoutIndex = (Direction.SOUTH.ordinal() + direction - this.myPlayerIndex + 4) % 4;

        HandLayout handLayout;
        handLayout = (HandLayout) this.handLayouts.get(layoutIndex);

        return handLayout;
    }

    @Override
    public final void onFinishInflate() {
        // Pairs each layout with the Direction at the same position and passes the pairs to
        // ResourceUtil.trickScale; the constructor has filled handLayouts before this runs.
        super.onFinishInflate();
        Resources resources = this.getResources();
        List layouts = this.handLayouts;
        ArrayList cardDrawables = new ArrayList(Iterables.sizeOrDefault(layouts, 10));
        int position = 0;

        for (Object item : layouts) {
            int nextPosition = position + 1;

            // position goes negative only if the counter overflows past the int range, and Globals
            // then throws.
            if (position < 0) {
                Globals.throwIndexOverflow();
                throw null;
            }

            HandLayout handLayout = (HandLayout) item;

            Object direction = Direction.getEntries().get(position);
            CardDrawable cardDrawable = new CardDrawable(direction, handLayout);
            cardDrawables.add(cardDrawable);
            position = nextPosition;
        }

        ResourceUtil.trickScale(resources, cardDrawables);
    }

    public final void setHands(PathList handsTotal) {
        AppFlags appFlags = AppFlags.INSTANCE;

        AppPreferences preferences = Globals.getPreferences();

        // One presentation, built from the deck front and back preferences, is shared by all four
        // hands.
        CardPresentation cardRenderOptions = new CardPresentation(new Artwork(
                preferences.getDeckFrontType(),
                preferences.getDeckBackType()));

        int i = 0;

        while (i < 4) {
            // Seat i's segment goes to the rotated layout for seat i.
            HandLayout handLayout = this.getHandLayout(i);

            List cardList = handsTotal.getSegment(i).toList();
            int defaultValue = HandLayout.DEFAULT_VALUE;
            handLayout.setCards(cardList, cardRenderOptions, false);
            ++i;
        }
    }
}
