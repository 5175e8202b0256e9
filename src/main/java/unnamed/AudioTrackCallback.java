/*
 * Forwards AudioTrack stream events to the event queue of the AudioSession reached through the
 * holder. Each callback queues a fixed shared object and then flushes the queue at once, so the
 * event is delivered without waiting for a later event.
 */
package unnamed;

import android.media.AudioTrack;
import android.media.AudioTrack.StreamEventCallback;

public final class AudioTrackCallback extends StreamEventCallback {
    public final AudioHolder holder;

    public AudioTrackCallback(AudioHolder holder) {
        super();
        this.holder = holder;
    }

    @Override  // android.media.AudioTrack$StreamEventCallback
    public final void onDataRequest(AudioTrack track, int size) {
        // Each callback casts holder.owner to AudioSession on every call, so the owner must be an
        // AudioSession whenever the track raises an event, or the cast throws ClassCastException.
        EventQueue eventQueue = ((AudioSession) this.holder.owner).eventQueue;
        eventQueue.queueEvent(-1, SystemPropertyValue.VENDOR_API_LEVEL);
        eventQueue.flushEvents();
    }

    @Override  // android.media.AudioTrack$StreamEventCallback
    public final void onPresentationEnded(AudioTrack track) {
        EventQueue eventQueue = ((AudioSession) this.holder.owner).eventQueue;
        eventQueue.queueEvent(-1, PresentationEndedEvent.INSTANCE);
        eventQueue.flushEvents();
    }

    @Override  // android.media.AudioTrack$StreamEventCallback
    public final void onTearDown(AudioTrack track) {
        EventQueue eventQueue = ((AudioSession) this.holder.owner).eventQueue;
        eventQueue.queueEvent(-1, ProtocolDispatcher.STUB_FACTORY);
        eventQueue.flushEvents();
    }
}
