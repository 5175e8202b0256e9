/*
 * Fans each analytics event out to the listener set given to the superclass, wrapping origin and
 * event in one AppEventTask per call.
 */
package unnamed;

import java.util.Set;

/** Forwards events to all the registered listeners. */
public final class ListenerBroadcaster extends ByteBase implements AnalyticsEventListener {

  public ListenerBroadcaster(final Set listeners) {
    super(listeners);
  }

  /**
   * Synchronized, so events arriving on several threads are handed on one at a time.
   */
  @Override
  public final synchronized void onAnalyticsEvent(String origin, String event) {
    notifyListeners(new AppEventTask(origin, event));
  }
}
