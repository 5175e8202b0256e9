/*
 * A Runnable that carries one PlaybackMetrics object so the report can be posted to another thread
 * or executor.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;

// Reports playback metrics to the owner's playback session
public final class MetricsReporter implements Runnable {
    public final TrackManager owner;
    
    public final PlaybackMetrics metrics;
    
    public MetricsReporter(TrackManager owner, PlaybackMetrics metrics) {
        super();
        this.owner = owner;
        this.metrics = metrics;
    }
    
    @Override
    public final void run() {
        PlaybackMetrics metrics = this.metrics;
        // The session is read from the owner when the task runs, not when it is created.
        this.owner.playbackSession.reportPlaybackMetrics(metrics);
    }
}
