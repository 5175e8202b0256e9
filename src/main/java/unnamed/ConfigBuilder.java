/*
 * Collects settings for a Config in public mutable fields, starting from flags 4368, an empty item
 * list, no name and the DEFAULT style; build passes the current values to a new Config.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConfigBuilder {
   public int flags;
   public final ArrayList items;
   public String name;
   public ConfigStyle style;

   static {
      new AtomicInteger(0);
   }

   public ConfigBuilder() {
      this.flags = 4368;
      this.items = new ArrayList();
      this.name = null;
      this.style = ConfigStyle.DEFAULT;
   }

   public final Config build() {
      int flags = this.flags;
      String name = this.name;
      ConfigStyle style = this.style;
      ArrayList items = this.items;
      return new Config(flags, items, name, style);
   }
}
