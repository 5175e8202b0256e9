/*
 * ChildName that also stores an int index; compareTo casts its argument to ChildName and delegates
 * to compareName, and toString shows only the name.
 */
package unnamed;

public final class IntegerChildName extends ChildName {

  public final int index;

  public IntegerChildName(String nameAsString, int index) {
    super(nameAsString);
    this.index = index;
  }

  @Override
  public final int compareTo(Object o) {
    return compareName((ChildName) o);
  }

  @Override
  public final String toString() {
    return "IntegerChildName(\"" + name + "\")";
  }
}
