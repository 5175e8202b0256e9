/*
 * Callback that receives a single untyped value and returns no result.
 */
package unnamed;

public interface Callback3 {
  void accept(Object value);
}
