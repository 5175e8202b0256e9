/*
 * Forwards three renderer events to the wrapped VideoRenderer. The first rendered frame posts a
 * FirstFrameTask with the surface and the current elapsedRealtime to the event handler, a ready
 * surface triggers handleSurfaceEvent(0, 1), and a wakeup request reaches the frame listener. The
 * first two do nothing while the renderer has no surface.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;

public final class VideoSurfaceListener implements EventListener4 {
    public final VideoRenderer renderer;

    public VideoSurfaceListener(VideoRenderer frameRenderer) {
        this.renderer = frameRenderer;
    }

    @Override
    public final void onFirstFrameRendered() {
        VideoRenderer frameRenderer = this.renderer;
        Surface surface = frameRenderer.surface;
        if (surface != null) {
            TypedHolder holder = frameRenderer.eventHolder;
            Handler handler = (Handler) holder.primary;
            if (handler != null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                handler.post(new FirstFrameTask(holder, surface, elapsedRealtime));
            }
            // The frame is marked rendered even when no handler is registered to receive the
            // event.
            frameRenderer.frameRendered = true;
        }
    }

    @Override
    public final void onSurfaceReady() {
        VideoRenderer frameRenderer = this.renderer;
        if (frameRenderer.surface != null) {
            frameRenderer.handleSurfaceEvent(0, 1);
        }
    }

    @Override
    public final void onWakeupRequested() {
        WakeupListener wakeupListener = this.renderer.frameListener;
        if (wakeupListener != null) {
            wakeupListener.onWakeup();
        }
    }
}
