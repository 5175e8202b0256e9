/*
 * Builds two lookup tables, indexed by ordinal, that map HandLayout.HandDisplayType and Direction
 * constants to case numbers counting from 1. Both are filled once in the static initializer and
 * only read afterwards. Each store has its own try, so a constant that raises NoSuchFieldError
 * leaves its slot at the array default of 0 and the remaining slots still fill in.
 */
package com.briteren.android.cards.layout;

import unnamed.Direction;

public abstract class HandLayoutSwitchMaps {
   /**
    * Indexed by HandDisplayType ordinal, from TWO_ROWS_WHEN_NEEDED_CLOSE_PACKING at 1 to
    * BRIDGE_DUMMY_EAST at 7. The three BRIDGE_DUMMY constants take 5, 6 and 7.
    */
   public static final int[] $SwitchMap$com$briteren$android$cards$layout$HandLayout$LayoutMode;
   /**
    * Indexed by Direction ordinal as NORTH 1, EAST 2, SOUTH 3, WEST 4. EnumSwitchMaps numbers the
    * same constants NORTH, SOUTH, EAST, WEST.
    */
   public static final int[] $SwitchMap$unnamed$Direction;

   static {
      int[] modes = new int[HandLayout.HandDisplayType.values().length];
      try {
         modes[HandLayout.HandDisplayType.TWO_ROWS_WHEN_NEEDED_CLOSE_PACKING.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         modes[HandLayout.HandDisplayType.TWO_ROWS_WHEN_NEEDED_STANDARD_PACKING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         modes[HandLayout.HandDisplayType.SINGLE_ROW_HALF_CARD_MAX_SPACING.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         modes[HandLayout.HandDisplayType.SINGLE_ROW_FULL_MAX_SPACING.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         modes[HandLayout.HandDisplayType.BRIDGE_DUMMY_NORTH.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         modes[HandLayout.HandDisplayType.BRIDGE_DUMMY_WEST.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         modes[HandLayout.HandDisplayType.BRIDGE_DUMMY_EAST.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$briteren$android$cards$layout$HandLayout$LayoutMode = modes;
      int[] directions = new int[Direction.values().length];
      try {
         directions[Direction.NORTH.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         directions[Direction.EAST.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         directions[Direction.SOUTH.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         directions[Direction.WEST.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$Direction = directions;
   }
}
