/*
 * Runnable that acts on a StateOwner's pending and current fields: mode 0 promotes pending to
 * current, and any other mode clears pending.
 */
package unnamed;

import java.util.Objects;

public final class StateResetRunnable implements Runnable {

  public final StateOwner owner;
  public final byte mode;

  public StateResetRunnable(StateOwner owner, byte mode) {
    this.mode = mode;
    // Both branches reject a null owner the same way; mode only affects run.
    switch (mode) {
      case 1: {
        Objects.requireNonNull(owner);
        this.owner = owner;
        break;
      }
      default: {
        Objects.requireNonNull(owner);
        this.owner = owner;
        break;
      }
    }
  }

  @Override
  public final void run() {
    byte mode = this.mode;
    StateOwner owner = this.owner;
    switch (mode) {
      case 0:
        {
          // current and pending then share one object, because pending itself is not cleared here.
          owner.current = owner.pending;
          break;
        }
      default:
        {
          owner.pending = null;
          break;
        }
    }
  }
}
