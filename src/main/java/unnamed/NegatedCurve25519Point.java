package unnamed;

public final class NegatedCurve25519Point extends CachedPoint {
   public final long[] negatedY;

   public NegatedCurve25519Point(ExtendedPoint source) {
      long[] sum = new long[10];
      long[] difference = new long[10];
      long[] copied = new long[10];
      long[] product = new long[10];
      super(sum, difference, product);
      this.negatedY = copied;
      ProjectivePoint coordinates = (ProjectivePoint)source.point;
      FieldMath.add(sum, (long[])coordinates.y, (long[])coordinates.x);
      FieldMath.subtract(difference, (long[])coordinates.y, (long[])coordinates.x);
      System.arraycopy((long[])coordinates.z, 0, this.negatedY, 0, 10);
      FieldMath.multiply(product, (long[])source.t, CurveConstants.D2);
   }

   @Override
   public final void multiply(long[] x, long[] y) {
      FieldMath.multiply(x, y, this.negatedY);
   }
}
