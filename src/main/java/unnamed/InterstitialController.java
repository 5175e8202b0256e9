/*
 * Dispatches a single LifecycleCallbacks event with code 27 for the current ad session, guarded by
 * a boolean flag read from Registry.DEFAULT. The check runs on a state change when the type is 2,
 * 4, 5, 6 or 7, and on ad load when the type is 1.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class InterstitialController extends ByteBase implements StateListener, InterstitialListener {

  public final Config2 state;
  public final Identity callbacks;
  public final AtomicBoolean shown = new AtomicBoolean();

  public InterstitialController(Set listeners, Config2 state, Identity callbacks) {
    super(listeners);
    this.state = state;
    this.callbacks = callbacks;
  }

  @Override
  public final void onStateChanged() {
    byte type = state.type;
    if (type == 2 || type == 5 || type == 4 || type == 6 || type == 7) {
      maybeShowInterstitial();
    }
  }

  public final void maybeShowInterstitial() {
    Registry registry = Registry.DEFAULT;
    BooleanFlag flag = FlagHolder.interstitialFlag;
    StateCallback flagSource = registry.flagSource;
    if ((Boolean) flagSource.read(flag)) {
      AdSession adSession = state.adSession;
      // shown is only consumed when a format-3 session exists, so earlier calls without one do not
      // block a later dispatch; compareAndSet limits the dispatch to once per controller, even
      // across threads.
      if (adSession != null
          && adSession.format == 3
          && shown.compareAndSet(false, true)) {
        dispatch(new LifecycleCallbacks(adSession, (byte) 27));
      }
    }
  }

  @Override
  public final void onAdLoaded() {
    if (state.type == 1) {
      maybeShowInterstitial();
    }
  }
}
