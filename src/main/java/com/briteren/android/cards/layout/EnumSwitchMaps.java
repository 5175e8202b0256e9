/*
 * Builds four lookup tables. Each table is indexed by an enum constant's ordinal and turns
 * CardView.State, Direction, CardView.TagPosition or CardView.TagStyle values into consecutive
 * case numbers that start at 1. The static initializer fills all four arrays once, when the class
 * is first used, and after that they are only read. Each array is sized from values().length, so
 * any constant that is not assigned keeps the default 0. Each store has its own try, so a
 * NoSuchFieldError for one constant leaves only that slot at 0 and the other stores still run.
 */
package com.briteren.android.cards.layout;

import unnamed.Direction;

public abstract class EnumSwitchMaps {
   /**
    * Indexed by CardView.State ordinal: DIM_ANIMATE is 1, NORMAL_ANIMATE 2, DIM 3, EXTRA_DIM 4,
    * HOVER 5 and NORMAL 6.
    */
   public static final int[] $SwitchMap$com$briteren$android$cards$layout$CardView$CardState;
   /**
    * Indexed by Direction ordinal as NORTH 1, SOUTH 2, EAST 3, WEST 4. This numbering differs from
    * the Direction table in HandLayoutSwitchMaps, so the two arrays cannot be swapped for each
    * other.
    */
   public static final int[] $SwitchMap$unnamed$Direction;
   /**
    * Indexed by CardView.TagPosition ordinal: CARD_RANK is 1 and PLAYER_EDGE_CENTER is 2.
    */
   public static final int[] $SwitchMap$com$briteren$android$cards$layout$CardView$CardLayoutKind;
   /**
    * Indexed by CardView.TagStyle ordinal, running from YELLOW at 1 to
    * DARK_GREEN_WITH_LIGHT_OUTLINE at 6.
    */
   public static final int[] $SwitchMap$com$briteren$android$cards$layout$CardView$CardTagColor;

   static {
      int[] states = new int[CardView.State.values().length];
      try {
         states[CardView.State.DIM_ANIMATE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         states[CardView.State.NORMAL_ANIMATE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         states[CardView.State.DIM.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         states[CardView.State.EXTRA_DIM.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         states[CardView.State.HOVER.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         states[CardView.State.NORMAL.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$briteren$android$cards$layout$CardView$CardState = states;
      int[] directions = new int[Direction.values().length];
      try {
         directions[Direction.NORTH.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         directions[Direction.SOUTH.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         directions[Direction.EAST.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         directions[Direction.WEST.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$Direction = directions;
      int[] locations = new int[CardView.TagPosition.values().length];
      try {
         locations[CardView.TagPosition.CARD_RANK.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         locations[CardView.TagPosition.PLAYER_EDGE_CENTER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$briteren$android$cards$layout$CardView$CardLayoutKind = locations;
      int[] colors = new int[CardView.TagStyle.values().length];
      try {
         colors[CardView.TagStyle.YELLOW.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         colors[CardView.TagStyle.GREEN.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         colors[CardView.TagStyle.YELLOW_WITH_OUTLINE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         colors[CardView.TagStyle.PURPLE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         colors[CardView.TagStyle.TRANSPARENT_WITH_BLACK_OUTLINE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         colors[CardView.TagStyle.DARK_GREEN_WITH_LIGHT_OUTLINE.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$briteren$android$cards$layout$CardView$CardTagColor = colors;
   }
}
