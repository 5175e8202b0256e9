/*
 * Builds a table from BidPromptType ordinals to the case numbers 1, 2 and 3 used by switch
 * statements on that enum.
 */
package unnamed;

public abstract class BidSwitchMap {
   public static final int[] $SwitchMap$unnamed$BidInputMode;

   static {
      int[] ordinals = new int[BidPromptType.values().length];
      // A constant that is absent at run time throws NoSuchFieldError and is skipped, so its slot
      // stays 0.
      try {
         ordinals[BidPromptType.SELECT_LEVEL_AND_SUIT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[BidPromptType.SELECT_LEVEL_AND_SUIT_SMALL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[BidPromptType.SELECT_BID_DIRECTLY.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$BidInputMode = ordinals;
   }
}
