/*
 * Immutable record of an integer kind and its long timestamp.
 */
package unnamed;

public final class TimedEntry2 {
   public final long timestamp;
   public final int kind;

   public TimedEntry2(int kind, long timestamp) {
      this.timestamp = timestamp;
      this.kind = kind;
   }
}
