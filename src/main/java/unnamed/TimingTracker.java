/*
 * Holds a time source with start and end times, both starting at -1.
 */
package unnamed;

import java.util.Objects;

public final class TimingTracker {
   public final TimeSource clock;
   public long startTime;
   public long endTime;

   public TimingTracker(TimeSource clock) {
      // A null clock throws here, at construction.
      Objects.requireNonNull(clock);
      this.clock = clock;
      this.startTime = -1L;
      this.endTime = -1L;
   }
}
