/*
 * A Comparator over Comparable values with two shared instances: mode 0 orders naturally and any
 * other mode reverses. reversed() switches between the two singletons rather than wrapping.
 */
package unnamed;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
   public static final NaturalOrderComparator NATURAL_ORDER = new NaturalOrderComparator((byte) 0);
   public static final NaturalOrderComparator REVERSE_ORDER = new NaturalOrderComparator((byte) 1);
   public final byte mode;

   public NaturalOrderComparator(byte b) {
      this.mode = b;
   }

   @Override // java.util.Comparator
   public final Comparator reversed() {
      switch (this.mode) {
         case 0:
            return REVERSE_ORDER;
         default:
            return NATURAL_ORDER;
      }
   }

   @Override // java.util.Comparator
   public final int compare(Object obj, Object obj2) {
      switch (this.mode) {
         case 0:
            Comparable left = (Comparable) obj;
            Comparable right = (Comparable) obj2;
            // getClass throws NullPointerException on a null element, so nulls are rejected rather
            // than ordered.
            left.getClass();
            right.getClass();
            return left.compareTo(right);
         default:
            Comparable reverseLeft = (Comparable) obj;
            Comparable reverseRight = (Comparable) obj2;
            reverseLeft.getClass();
            reverseRight.getClass();
            // The arguments are swapped; for example, compare(1, 2) is positive, so 2 sorts before
            // 1.
            return reverseRight.compareTo(reverseLeft);
      }
   }
}
