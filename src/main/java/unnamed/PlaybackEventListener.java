/*
 * Routes playback callbacks to four collaborators. Start sets the buffer's STARTED code and reset
 * clears the buffer; stop and progress go to the renderer; finish goes to the tracker; prepare and
 * skip go to the event sink. Pause, seek, resume and volume changes do nothing.
 */
package unnamed;

public final class PlaybackEventListener extends BasePlaybackListener {
    public final EventSink sink;
    public final Tracker tracker;
    public final Buffer buffer;
    public final Renderer renderer;

    public PlaybackEventListener(PlaybackSession playbackSession, EventSink eventSink, Tracker tracker, Buffer buffer, Renderer renderer) {
        super();
        this.sink = eventSink;
        this.tracker = tracker;
        this.buffer = buffer;
        this.renderer = renderer;
    }

    @Override
    public void onStarted(PlaybackEvent event) {
        this.buffer.setCode(ZoneCodes.STARTED);
    }

    @Override
    public void onStopped(PlaybackEvent event) {
        this.renderer.stop();
    }

    @Override
    public void onReset() {
        this.buffer.reset();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onSeek(PlaybackEvent event) {
    }

    @Override
    public void onFinished(PlaybackEvent event) {
        this.tracker.finish();
    }

    @Override
    public void onError(PlaybackEvent event) {
        // An error clears the renderer's progress by passing null in place of a PlaybackProgress.
        this.renderer.setProgress(null);
    }

    @Override
    public void onPrepare(PlaybackEvent event) {
        this.sink.prepare();
    }

    @Override
    public void onProgress(PlaybackEvent event, PlaybackProgress progress) {
        this.renderer.setProgress(progress);
    }

    @Override
    public void onSkip(PlaybackEvent event) {
        // A skip sends the fixed code 4 instead of forwarding the event.
        this.sink.sendCode(4);
    }

    @Override
    public void onResume(PlaybackEvent event) {
    }

    @Override
    public void onVolumeChanged(PlaybackEvent event, int newVolume) {
    }
}
