/*
 * Thread that starts itself. Unless latch is counted down within timeoutMillis, it calls onTimeout
 * on a weakly held target and sets timedOut. The weak reference lets the target be collected, and
 * a collected target gets no callback.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutWatchdog extends Thread {

  public final WeakReference targetRef;
  public final long timeoutMillis;
  public final CountDownLatch latch;
  public boolean timedOut;

  public TimeoutWatchdog(TimeoutTarget target, long timeoutMillis) {
    super();
    targetRef = new WeakReference(target);
    this.timeoutMillis = timeoutMillis;
    latch = new CountDownLatch(1);
    timedOut = false;
    // Started last so the new thread sees every field already set.
    start();
  }

  @Override
  public final void run() {
    WeakReference targetRef = this.targetRef;
    try {
      // A timeout of 0 or less fails at once, and the target is called immediately.
      if (!latch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
        TimeoutTarget target =
            (TimeoutTarget) targetRef.get();
        if (target != null) {
          target.onTimeout();
          timedOut = true;
        }
      }
    } catch (InterruptedException e) {
      TimeoutTarget target = (TimeoutTarget) targetRef.get();
      if (target != null) {
        target.onTimeout();
        timedOut = true;
      }
    }
  }
}
