/*
 * Keeps one ViewStateMonitor per tracked view and passes view events on to its listener set. On
 * the first trackView call for a view, the monitor is created, this tracker becomes its listener
 * and it is set to mode 3. Every call then sets the monitor's timer interval, taken from the flags
 * when custom intervals are on and from the default otherwise. dispatchEvent wraps each event in a
 * ViewEventCall, and both methods synchronize on the tracker.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.WeakHashMap;

public final class ViewabilityTracker extends ByteBase implements ViewEventListener {

  public final Context context;
  public final Config2 settings;
  /**
   * Accessed only inside this class's synchronized methods.
   */
  public final WeakHashMap viewStates = new WeakHashMap<>(1);

  public ViewabilityTracker(
      final Context context,
      final Set listeners,
      final Config2 settings) {
    super(listeners);
    this.context = context;
    this.settings = settings;
  }

  @Override
  public final synchronized void dispatchEvent(ViewEvent event) {
    notifyListeners(new ViewEventCall(event, (byte) 28));
  }

  /**
   * Starts tracking the view. The {@link WeakHashMap} keeps one {@link ViewStateMonitor} per
   * {@link View} without keeping the {@link View} alive.
   */
  public final synchronized void trackView(final View view) {
    WeakHashMap instance = viewStates;
    ViewStateMonitor viewState = (ViewStateMonitor) instance.get(view);
    // Only the first call for a view gets here; later calls reuse the monitor, so the tracker is
    // added as its listener just once.
    if (viewState == null) {
      viewState = new ViewStateMonitor(context, view);
      viewState.listeners.add(this);
      viewState.setMode(3);
      instance.put(view, viewState);
    }

    // Both the setting and the flag must be true, and the short-circuit means the flags are only
    // read when useCustomInterval is set.
    if (settings.useCustomInterval && ((Boolean) FlagsHolder.INSTANCE.flags
        .get(ConfigKeys.CUSTOM_INTERVAL_ENABLED)).booleanValue()) {
      long l = (Long) FlagsHolder.INSTANCE.flags
          .get(ConfigKeys.CUSTOM_INTERVAL_MS);
      UpdateTimer timer = viewState.timer;
      // The interval is written under the timer's own lock, not just the tracker's.
      synchronized (timer.lock) {
        timer.interval = l;
      }
    } else {
      UpdateTimer timer = viewState.timer;
      // The interval is set again on every call, so calling trackView after the flag has been
      // turned off puts back the default.
      long l = ViewStateMonitor.DEFAULT_INTERVAL;
      synchronized (timer.lock) {
        timer.interval = l;
      }
    }
  }
}
