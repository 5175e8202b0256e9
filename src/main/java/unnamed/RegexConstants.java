/*
 * Holds a zero constant and compiles a pattern once when the class loads.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class RegexConstants {
   public static final int ZERO;

   static {
      ZERO = 0;
      Pattern.compile("");
   }
}
