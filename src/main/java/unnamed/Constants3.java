/*
 * Holds a single int constant, DEFAULT_VALUE, fixed at zero by a static initializer.
 */
package unnamed;

public abstract class Constants3 {

  static {
      Constants3.class.getClassLoader();
  }

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

}
