/*
 * A final ByteBase that only passes its byte to the superclass constructor.
 */
package unnamed;

public final class ByteWrapper extends ByteBase {
  public ByteWrapper(byte b) {
    super(b);
  }
}
