/*
 * Callback with a single no-argument onTick notification.
 */
package unnamed;

public interface TickListener {
  public void onTick();
}
