/*
 * Enum of device categories whose toString returns the label given to each constant rather than
 * the constant's name.
 */
package unnamed;

public enum DeviceCategory  {
   CTV(""),
   MOBILE("mobile"),
   OTHER("other");

   private final String deviceCategory;

   @Override
   public String toString() {
      return this.deviceCategory;
   }

   private DeviceCategory(final String deviceCategory) {
      this.deviceCategory = deviceCategory;
   }
}
