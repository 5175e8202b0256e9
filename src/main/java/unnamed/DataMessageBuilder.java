/*
 * Builder that passes its context straight to BuilderBase and adds nothing.
 */
package unnamed;

public final class DataMessageBuilder extends BuilderBase {
   public DataMessageBuilder(BuilderContext context) {
      super(context);
   }
}
