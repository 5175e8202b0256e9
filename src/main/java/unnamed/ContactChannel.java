/*
 * Contact channels whose toString gives a lowercase label, e.g. MOBILE prints "mobile".
 */
package unnamed;

public enum ContactChannel {
   CTV("ctv"),
   MOBILE("mobile"),
   OTHER("other");

   private final String label;

   private ContactChannel(String label) {
      this.label = label;
   }

   @Override
   public final String toString() {
      return this.label;
   }
}
