/*
 * Wrapper for a non-null String whose equality, hash code and text all come from the wrapped
 * value.
 */
package unnamed;

public final class StringWrapper {
  public final String value;

  public StringWrapper(String value) {
    this.value = value;
    // A null value throws NullPointerException here, so hashCode and toString can rely on a
    // non-null value.
    value.getClass();
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof StringWrapper) {
      StringWrapper that = (StringWrapper) o;
      return StringUtil.areEqual(this.value, that.value);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return value.hashCode();
  }

  @Override
  public final String toString() {
    return value;
  }
}
