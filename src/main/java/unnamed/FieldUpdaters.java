package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaters extends AbstractStateHolder {
  /**
   * Both updaters act on SetState instances, swapping field C atomically and adjusting counter
   * field D.
   */
  public static final AtomicReferenceFieldUpdater setUpdater =
      AtomicReferenceFieldUpdater.newUpdater(SetState.class, Set.class, "C");
  public static final AtomicIntegerFieldUpdater countUpdater =
      AtomicIntegerFieldUpdater.newUpdater(SetState.class, "D");

  // The shared base also serves the clocks (ClockProvider); the updaters are no clock.
  @Override
  public long currentTimeMicros() {
    throw new UnsupportedOperationException();
  }
}
