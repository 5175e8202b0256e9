/*
 * A Runnable that forwards its one stored TrackChangeEvent to the reporter's session through
 * reportTrackChangeEvent, on whatever thread runs it.
 */
package unnamed;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeTask implements Runnable {
  public final TrackManager reporter;
  public final TrackChangeEvent event;

  public TrackChangeTask(TrackManager reporter, TrackChangeEvent event) {
    this.reporter = reporter;
    this.event = event;
  }

  @Override
  public final void run() {
    TrackChangeEvent event = this.event;
    reporter.session.reportTrackChangeEvent(event);
  }
}
