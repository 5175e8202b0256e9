/*
 * The time is captured when the runnable is built, but the dispatcher's listener is read only when
 * run executes. The time reaches the listener boxed as a Long.
 */
package unnamed;

/**
 * Tells a dispatcher's listener that a frame was rendered, with the render time in milliseconds.
 */
public final class FrameRenderedRunnable implements Runnable {
    public final EventDispatcher dispatcher;
    public final long renderTimeMillis;

    public FrameRenderedRunnable(EventDispatcher dispatcher, long renderTimeMillis) {
        this.dispatcher = dispatcher;
        this.renderTimeMillis = renderTimeMillis;
    }

    @Override
    public void run() {
        dispatcher.listener.onEvent(Long.valueOf(renderTimeMillis));
    }
}
