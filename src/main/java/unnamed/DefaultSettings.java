/*
 * Holds one shared ThreadLocalHolder, built with byte 1, as a static constant.
 */
package unnamed;

public abstract class DefaultSettings {
  public static final ThreadLocalHolder DEFAULT = new ThreadLocalHolder((byte) 1);
}
