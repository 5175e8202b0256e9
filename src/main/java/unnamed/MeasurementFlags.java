/*
 * Holds one boolean flag made from the shared flag factory, defaulting to false.
 */
package unnamed;

public final class MeasurementFlags {
   public static final Flag flag;

   public MeasurementFlags() {
   }

   static {
      flag = FlagFactories.factory.booleanFlag("", false);
   }
}
