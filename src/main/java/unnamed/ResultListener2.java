/*
 * Callback that receives a CardSet once a result is ready.
 */
package unnamed;

public interface ResultListener2 {
  void onResult(CardSet cardSet);
}
