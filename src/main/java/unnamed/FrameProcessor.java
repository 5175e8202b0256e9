/*
 * Both fields are public, mutable and null until assigned.
 */
package unnamed;

/**
 * Renders video frames: its current frame event and the holder of the renderer to tell.
 */
public final class FrameProcessor {
    public FrameEvent currentEvent;
    public ListenerHolder listenerHolder;
}
