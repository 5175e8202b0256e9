/*
 * ResultBase holding a Throwable, possibly null. Equality uses StringUtil.areEqual on the
 * throwables and hashCode uses Objects.hashCode, so null hashes to 0. toString prints, for
 * example, Closed(null).
 */
package unnamed;

import java.util.Objects;

public final class ClosedResult extends ResultBase {

  public final Throwable throwable;

  public ClosedResult(Throwable throwable) {
    this.throwable = throwable;
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof ClosedResult) {
      ClosedResult that = (ClosedResult) other;
      return StringUtil.areEqual(throwable, that.throwable);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return Objects.hashCode(throwable);
  }

  @Override
  public final String toString() {
    return "Closed(" + throwable + ")";
  }
}
