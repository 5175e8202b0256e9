/*
 * Maps each Doubling constant's ordinal to case number 1, 2 or 3 for switch lookups.
 */
package unnamed;

public abstract class DoublingSwitchMap {
   public static final int[] $SwitchMap$unnamed$DoublingState;

   static {
      int[] ordinals = new int[Doubling.values().length];
      // A constant missing at runtime is skipped, leaving its slot 0.
      try {
         ordinals[Doubling.NORMAL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[Doubling.DOUBLED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[Doubling.REDOUBLED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$DoublingState = ordinals;
   }
}
