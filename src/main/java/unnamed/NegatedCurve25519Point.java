/*
 * Precomputes from an extended point the values a cached point keeps, and supplies a multiply by a
 * stored copy of the source z coordinate.
 */
package unnamed;

public final class NegatedCurve25519Point extends CachedPoint {
   public final long[] negatedY;

   public NegatedCurve25519Point(ExtendedPoint source) {
      this(source, new long[10], new long[10], new long[10]);
   }

   /**
    * Each field element is ten longs: sum gets y+x, difference y-x, and product t times D2.
    */
   private NegatedCurve25519Point(ExtendedPoint source, long[] sum, long[] difference, long[] product) {
      super(sum, difference, product);
      this.negatedY = new long[10];
      ProjectivePoint coordinates = (ProjectivePoint)source.point;
      FieldMath.add(sum, (long[])coordinates.y, (long[])coordinates.x);
      FieldMath.subtract(difference, (long[])coordinates.y, (long[])coordinates.x);
      System.arraycopy((long[])coordinates.z, 0, this.negatedY, 0, 10);
      FieldMath.multiply(product, (long[])source.t, CurveConstants.D2);
   }

   @Override
   public final void multiply(long[] x, long[] y) {
      // Writes y times the stored z copy into x.
      FieldMath.multiply(x, y, this.negatedY);
   }
}
