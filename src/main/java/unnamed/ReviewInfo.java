/*
 * Pairs a required PendingIntent with a no-op flag as a value object whose equals, hashCode and
 * toString all use both fields.
 */
package unnamed;

import android.app.PendingIntent;

public final class ReviewInfo extends ReviewInfoBase {
  public final PendingIntent pendingIntent;
  public final boolean isNoOp;

  public ReviewInfo(PendingIntent pendingIntent, boolean isNoOp) {
    if (pendingIntent != null) {
      this.pendingIntent = pendingIntent;
      this.isNoOp = isNoOp;
    } else {
      // A null pendingIntent is reported through NullChecks, then throw null raises a
      // NullPointerException, so no instance exists without one.
      NullChecks.reportNull("Null pendingIntent");
      throw null;
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof ReviewInfoBase) {
      ReviewInfo other = (ReviewInfo) obj;
      return this.pendingIntent.equals(other.pendingIntent) && this.isNoOp == other.isNoOp;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    int h = pendingIntent.hashCode();
    // Mixes the intent's hash with 1000003, then xors in 1231 for true or 1237 for false, the same
    // values Boolean.hashCode uses.
    h = ((h ^ 1000003) * 1000003) ^ (this.isNoOp ? 1231 : 1237);
    return h;
  }

  @Override
  public final String toString() {
    String pendingIntent = this.pendingIntent.toString();
    boolean isNoOp = this.isNoOp;
    return StringConcat.builder("ReviewInfo{pendingIntent=", pendingIntent, ", isNoOp=").append(isNoOp).append("}").toString();
  }
}
