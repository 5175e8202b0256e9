/*
 * Shows the cards of one trick in six CardView children inflated from a fixed layout, one view per
 * seat around a centre. The constructor checks that every required child exists, reads the styled
 * attributes into a preview trick, and then calls refreshCards. After that, applyState and
 * setShowToPlay replace state and redraw, while setSeatDirection updates a single view.
 * refreshCards walks the trick by play offset and maps each offset to a seat through seatForOffset
 * and SeatLayout. It gives that seat's view a played card, a face-down placeholder or a
 * transparent blank, along with its tag, direction and dim state, and it blanks the views of seats
 * that no offset reached.
 */
package com.briteren.android.cards.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.CardPresentation;
import unnamed.Card;
import unnamed.CardFactory;
import unnamed.CardImages;
import unnamed.CardMapBuilder;
import unnamed.CollectionSizes;
import unnamed.ComputerSeatPosition;
import unnamed.Direction;
import unnamed.DisplayCard;
import unnamed.EmptyList;
import unnamed.EmptyMap;
import unnamed.EntryList;
import unnamed.Errors;
import unnamed.Exhaustive;
import unnamed.BackFace;
import unnamed.HighlightWinnerType;
import unnamed.LayoutLambda;
import unnamed.Lazy2;
import unnamed.SeatLayout;
import unnamed.Suit2;
import unnamed.StringUtil;
import unnamed.StyleableAttrs;
import unnamed.Trick;
import unnamed.TransparentFace;
import unnamed.TrickLayoutBinding;
import unnamed.TrickState;
import unnamed.ViewFinder;

public final class TrickLayout extends ConstraintLayout {
   public static final int DEFAULT_INDEX;
   /**
    * Holds the six card views found in the constructor. refreshCards uses it to set the rotation
    * of the diagonal and side views.
    */
   public final TrickLayoutBinding cardViewHolder;
   /**
    * Builds the seat-to-CardView map on first use. Every lookup of a view by seat goes through
    * getCardViews.
    */
   public final Lazy2 cardViewsLazy;
   /**
    * Keyed by play offset within the trick, not by seat. refreshCards reads it only for offsets
    * that already hold a card.
    */
   public Map cardTags;
   /**
    * Stores a direction ordinal for each seat, seeded from the seat's own direction and changed by
    * setSeatDirection. It applies only to seats whose card has been played.
    */
   public final LinkedHashMap seatDirections;
   /**
    * seatOrder and startSeat are passed unchanged to SeatLayout.seatAt whenever an offset is
    * turned into a seat.
    */
   public byte seatOrder;
   public int startSeat;
   public boolean showToPlay;
   /**
    * The leader, player-count and size getters all read this field. That is why the constructor
    * assigns it before its first refresh.
    */
   public TrickState trickState;
   /**
    * Decides when cards other than the winner's are dimmed; DISABLED means they never are.
    */
   public HighlightWinnerType highlightMode = HighlightWinnerType.DISABLED;

   private final int getLeader() {
      return trickState.trick.leader;
   }

   private final int getNumPlayers() {
      return trickState.trick.numPlayers;
   }

   private final int getSize() {
      return trickState.cards.size();
   }

   public TrickLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      // The view is inflated without attaching it and then added by hand, making the inflated root
      // this layout's child.
      View view = LayoutInflater.from(context)
            .inflate(com.briteren.android.bridge.R.layout.trick_layout, this, false);
      this.addView(view);
      // missingId always names the child about to be looked up. If any lookup returns null, the
      // error at the end reports that view's resource name.
      int missingId = com.briteren.android.bridge.R.id.east_card_guideline;
      if ((Guideline) ViewFinder.findChildViewById(view, com.briteren.android.bridge.R.id.east_card_guideline) != null) {
         missingId = com.briteren.android.bridge.R.id.north_card_guideline;
         if ((Guideline) ViewFinder.findChildViewById(view, com.briteren.android.bridge.R.id.north_card_guideline) != null) {
            missingId = com.briteren.android.bridge.R.id.south_card_guideline;
            if ((Guideline) ViewFinder.findChildViewById(view, com.briteren.android.bridge.R.id.south_card_guideline) != null) {
               missingId = com.briteren.android.bridge.R.id.trick_layout_east_card_view;
               CardView eastCardView = (CardView) ViewFinder.findChildViewById(view,
                     com.briteren.android.bridge.R.id.trick_layout_east_card_view);
               if (eastCardView != null) {
                  missingId = com.briteren.android.bridge.R.id.trick_layout_north_card_view;
                  CardView northCardView = (CardView) ViewFinder.findChildViewById(view,
                        com.briteren.android.bridge.R.id.trick_layout_north_card_view);
                  if (northCardView != null) {
                     missingId = com.briteren.android.bridge.R.id.trick_layout_north_east_card_view;
                     CardView northEastCardView = (CardView) ViewFinder.findChildViewById(view,
                           com.briteren.android.bridge.R.id.trick_layout_north_east_card_view);
                     if (northEastCardView != null) {
                        missingId = com.briteren.android.bridge.R.id.trick_layout_north_west_card_view;
                        CardView northWestCardView = (CardView) ViewFinder.findChildViewById(view,
                              com.briteren.android.bridge.R.id.trick_layout_north_west_card_view);
                        if (northWestCardView != null) {
                           missingId = com.briteren.android.bridge.R.id.trick_layout_south_card_view;
                           CardView southCardView = (CardView) ViewFinder.findChildViewById(view,
                                 com.briteren.android.bridge.R.id.trick_layout_south_card_view);
                           if (southCardView != null) {
                              missingId = com.briteren.android.bridge.R.id.trick_layout_west_card_view;
                              CardView westCardView = (CardView) ViewFinder.findChildViewById(view,
                                    com.briteren.android.bridge.R.id.trick_layout_west_card_view);
                              if (westCardView != null) {
                                 missingId = com.briteren.android.bridge.R.id.west_card_guideline;
                                 if ((Guideline) ViewFinder.findChildViewById(view,
                                       com.briteren.android.bridge.R.id.west_card_guideline) != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    this.cardViewHolder = new TrickLayoutBinding(eastCardView, northCardView, northEastCardView,
                                          northWestCardView, southCardView, westCardView);
                                    this.cardTags = EmptyMap.INSTANCE;
                                    EntryList seats = ComputerSeatPosition.getEntries();
                                    // The capacity is derived from the seat list through
                                    // mapCapacity and is never allowed to drop below 16.
                                    int capacity = CardMapBuilder.mapCapacity(CollectionSizes.sizeOrDefault(seats, 10));
                                    Map directions = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                                    Iterator seatIterator = seats.iterator();
                                    while (seatIterator.hasNext()) {
                                       Object seat = seatIterator.next();
                                       directions.put(seat, ((ComputerSeatPosition) seat).getDirection().ordinal());
                                    }
                                    // The map is copied into a fresh LinkedHashMap, so
                                    // setSeatDirection changes only this layout's copy and seat
                                    // iteration order is kept.
                                    this.seatDirections = new LinkedHashMap<>(directions);
                                    this.startSeat = 2;
                                    LayoutLambda cardViewsFactory = new LayoutLambda(this, (byte) 7);
                                    this.cardViewsLazy = new Lazy2(cardViewsFactory);
                                    // Turns off clipping so that child views, including the cards
                                    // refreshCards rotates by 30 degrees, are not cut off at this
                                    // layout's edges.
                                    this.setClipChildren(false);
                                    // Attribute indices are 0 for the preview card text, 1 for the
                                    // reversed flag, 2 for the leading seat and 3 for showToPlay.
                                    // The array is recycled once all four have been read.
                                    TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.trickLayout, 0, 0);
                                    boolean showToPlayAttr = array.getBoolean(3, true);
                                    int leadSeat = array.getInt(2, 0);
                                    String cardsText = array.getString(0);
                                    List previewCards = CardFactory.parseCards(cardsText == null ? "" : cardsText);
                                    boolean reversed = array.getBoolean(1, false);
                                    // Builds a four-player no-trump trick led by the seat from the
                                    // attribute, so the view has a valid state before any
                                    // applyState call.
                                    Trick trick = new Trick(4, leadSeat, Suit2.NOTRUMP, reversed, false);
                                    // 仅在布局编辑器中显示预览牌
                                    for (Iterator iterator = (!this.isInEditMode() ? EmptyList.INSTANCE : previewCards).iterator(); iterator.hasNext();) {
                                       Card card = (Card) iterator.next();
                                       trick.addCard(card);
                                    }
                                    array.recycle();
                                    this.showToPlay = showToPlayAttr;
                                    CardPresentation renderMode = CardPresentation.DEFAULT;
                                    this.trickState = new TrickState(trick, renderMode);
                                    Map imageCache = CardImages.standardCardImages;
                                    for (Map.Entry<ComputerSeatPosition, CardView> entry : this.getCardViews().entrySet()) {
                                       ComputerSeatPosition seat = entry.getKey();
                                       View cardView = entry.getValue();
                                       // North and south views get a width-to-height ratio of
                                       // 0.6900369:1, which makes them upright. East and west
                                       // views get the inverse, 1:0.6900369, which lays them on
                                       // their side.
                                       boolean vertical = seat.getDirection() == Direction.NORTH
                                             || seat.getDirection() == Direction.SOUTH;
                                       ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
                                       ((ConstraintLayout.LayoutParams) layoutParams).dimensionRatio = vertical ? "0.6900369:1" : "1:0.6900369";
                                    }
                                    // The first draw uses the preview trick and default settings,
                                    // with no animation.
                                    this.refreshCards(false);
                                    return;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when some required child is absent; missingId holds the first absent one.
      Errors.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      throw null;
   }

   private final Map<ComputerSeatPosition, CardView> getCardViews() {
      return (Map) this.cardViewsLazy.getValue();
   }

   public static void applyState(TrickLayout layout, TrickState state, HighlightWinnerType cardsHighlightMode, boolean showToPlay, int seatOrder, int startSeat, Map cardTags, int defaultsMask) {
      // Bit 32 of defaultsMask means cardTags was left at its default. In that case the value
      // passed in is ignored and an empty map is used.
      if ((defaultsMask & 32) != 0) {
         cardTags = EmptyMap.INSTANCE;
      }

      // Calling getClass() on each argument throws NullPointerException at once for a null state,
      // highlight mode or tag map, before any field is changed.
      state.getClass();
      cardsHighlightMode.getClass();
      cardTags.getClass();
      layout.showToPlay = showToPlay;
      layout.trickState = state;
      layout.highlightMode = cardsHighlightMode;
      layout.cardTags = cardTags;
      // seatOrder is narrowed to a byte, so only its low eight bits are kept.
      layout.seatOrder = (byte) seatOrder;
      layout.startSeat = startSeat;
      // Redraws straight away with animate set to false, so a state change made through this
      // method is never animated.
      layout.refreshCards(false);
   }

   public final View getCardView(ComputerSeatPosition seat) {
      seat.getClass();
      return (View)CardMapBuilder.valueFor(seat, this.getCardViews());
   }

   /**
    * Turns a play offset (0 is the leader's card) into a player index. When the trick is clockwise
    * it counts down from the leader; otherwise it counts up. Adding numPlayers keeps the left side
    * non-negative. Example with leader 1 of 4 players and offset 1: clockwise gives (1 - 1 + 4) %
    * 4 = 0, otherwise (1 + 1) % 4 = 2.
    */
   public final int seatForOffset(int offset) {
      return this.trickState.trick.clockwise ? (this.getLeader() - offset + this.getNumPlayers()) % this.getNumPlayers() : (this.getLeader() + offset) % this.getNumPlayers();
   }

   private final SeatLayout getPlayerSeatLayout() {
      return new SeatLayout(this.getNumPlayers());
   }

   /**
    * Records the direction so that later refreshes keep it for a played card, and pushes it to the
    * seat's view at once without a full refresh.
    */
   public final void setSeatDirection(ComputerSeatPosition seat, int direction) {
      seat.getClass();
      this.seatDirections.put(seat, direction);
      ((CardView)CardMapBuilder.valueFor(seat, this.getCardViews())).setDirection(direction);
   }

   public final void refreshCards(boolean animate) {
      // 五人及以上时倾斜斜角位置的牌
      boolean invertCards = this.getNumPlayers() >= 5;
      // Every branch also sets rotation back to 0, so a layout reused with fewer players loses
      // earlier tilts. East and west tilt only when there are exactly six players.
      TrickLayoutBinding binding = this.cardViewHolder;
      ((CardView)binding.northWestCardView).setRotation((float)(invertCards ? -30 : 0));
      ((CardView)binding.northEastCardView).setRotation((float)(invertCards ? 30 : 0));
      ((CardView)binding.eastCardView).setRotation((float)(this.getNumPlayers() == 6 ? 30 : 0));
      ((CardView)binding.westCardView).setRotation((float)(this.getNumPlayers() == 6 ? -30 : 0));
      boolean dimOthers;
      // ONLY_WHEN_TRICK_IS_FULLY_PLAYED dims only once every player has a card, for example 4
      // cards of 4. AS_CARDS_ARE_PLAYED allows dimming as soon as a winner is set.
      switch(this.highlightMode) {
         case DISABLED:
            dimOthers = false;
            break;
         case ONLY_WHEN_TRICK_IS_FULLY_PLAYED:
            dimOthers = this.getSize() == this.getNumPlayers();
            break;
         case AS_CARDS_ARE_PLAYED:
            dimOthers = true;
            break;
         default:
            Exhaustive.unreachable();
            return;
      }

      // winner is a player index, compared below with seatForOffset. A null value means there is
      // no winner yet, which turns dimming off.
      Integer highlightSeat = this.trickState.trick.winner;
      // Collects every seat the loop fills, so the remaining views can be blanked afterwards.
      Set shownSeats = new LinkedHashSet<>();
      int offset = 0;

      for(int numPlayers = this.getNumPlayers(); offset < numPlayers; ++offset) {
         ComputerSeatPosition seat = this.getPlayerSeatLayout().seatAt(this.seatForOffset(offset), this.startSeat, this.seatOrder);
         shownSeats.add(seat);
         CardView view = (CardView)CardMapBuilder.valueFor(seat, this.getCardViews());
         // Offsets below the card count hold played cards. The offset equal to the count is the
         // next player, who gets a face-down placeholder when showToPlay is on, and later offsets
         // get a transparent blank. Example: with 2 of 4 cards played, offsets 0 and 1 show cards,
         // offset 2 shows a back and offset 3 is blank.
         boolean hasCard = offset < this.getSize();
         boolean isFirstCardToPlay = this.showToPlay && offset == this.getSize();
         DisplayCard displayCard;
         if (hasCard) {
            displayCard = (DisplayCard)this.trickState.cards.get(offset);
         } else if (isFirstCardToPlay) {
            displayCard = new DisplayCard(null, BackFace.INSTANCE, this.trickState.cardStyle);
         } else {
            displayCard = new DisplayCard(null, TransparentFace.INSTANCE, this.trickState.cardStyle);
         }

         // A view whose card changes first drops back to NORMAL, so it does not keep the previous
         // card's dim state. If the new card should be dim, the state check below sees the
         // difference and can animate into DIM.
         if (!StringUtil.equal(view.getDisplayCard(), displayCard)) {
            view.setState(CardView.State.NORMAL);
         }

         view.setDisplayCard(displayCard);
         TagInfo tag = null;
         if (hasCard) {
            tag = (TagInfo)this.cardTags.get(offset);
         }
         view.setCardTag(tag);
         // Played cards use the direction stored in seatDirections. Placeholders and blanks use
         // the seat's own direction.
         view.setDirection(hasCard ? ((Number)CardMapBuilder.valueFor(seat, this.seatDirections)).intValue() : seat.getDirection().ordinal());
         // Example: winner 2, a full trick under ONLY_WHEN_TRICK_IS_FULLY_PLAYED, and this offset
         // maps to player 0, so the card is dimmed. The winner's own card and seats without a card
         // are never dimmed.
         boolean dim = hasCard && dimOthers && highlightSeat != null && this.seatForOffset(offset) != highlightSeat.intValue();
         CardView.State requiredState;
         if (dim) {
            requiredState = CardView.State.DIM;
         } else {
            requiredState = CardView.State.NORMAL;
         }

         // The state is set only when it changes. The animated variants are used only when animate
         // is true and the seat holds a card.
         if (view.getState() != requiredState) {
            if (animate && hasCard) {
               if (dim) {
                  requiredState = CardView.State.DIM_ANIMATE;
               } else {
                  requiredState = CardView.State.NORMAL_ANIMATE;
               }
            }

            view.setState(requiredState);
         }

         // Views are raised in offset order, so each later card in the trick is drawn above the
         // earlier ones.
         if (hasCard || isFirstCardToPlay) {
            view.bringToFront();
         }
      }

      // Seats that no offset reached are reset to a blank NORMAL view with no tag.
      LinkedHashMap hiddenViews = new LinkedHashMap<>();

      for (Map.Entry<ComputerSeatPosition, CardView> entry : this.getCardViews().entrySet()) {
         if (!shownSeats.contains(entry.getKey())) {
            hiddenViews.put(entry.getKey(), entry.getValue());
         }
      }

      for (CardView view : (Collection<CardView>) hiddenViews.values()) {
         view.setState(CardView.State.NORMAL);
         view.setCardTag(null);
         view.setDisplayCard(new DisplayCard(null, TransparentFace.INSTANCE, this.trickState.cardStyle));
      }

   }

   /**
    * Redraws only when the value actually changes, and never with animation.
    */
   public final void setShowToPlay(boolean showToPlay) {
      if (this.showToPlay != showToPlay) {
         this.showToPlay = showToPlay;
         this.refreshCards(false);
      }

   }

   static {
      DEFAULT_INDEX = 0;
   }
}
