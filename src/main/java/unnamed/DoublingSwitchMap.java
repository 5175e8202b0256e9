package unnamed;

public abstract class DoublingSwitchMap {
   public static final int[] $SwitchMap$unnamed$DoublingState;

   static {
      int[] ordinals = new int[DoublingState.values().length];
      try {
         ordinals[DoublingState.NORMAL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[DoublingState.DOUBLED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[DoublingState.REDOUBLED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$DoublingState = ordinals;
   }
}
