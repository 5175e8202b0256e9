/*
 * Mutable pair of a text value and a byte of flags.
 */
package unnamed;

public final class TextFlags {
   public String text;
   public byte flags;
}
