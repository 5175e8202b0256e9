/*
 * Supplies a per-thread Random taken from a ThreadLocalHolder; getRandom throws
 * NullPointerException if the holder yields null.
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomGeneratorBase {
   public final ThreadLocalHolder randomHolder = new ThreadLocalHolder((byte) 0);

   @Override
   public final Random getRandom() {
      Object obj = this.randomHolder.get();
      obj.getClass();
      return (Random) obj;
   }
}
