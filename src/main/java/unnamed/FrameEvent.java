/*
 * Keeps only its owning processor, so an event can be checked against that processor's current
 * one.
 */
package unnamed;

/**
 * A frame-rendered event of a frame processor; it counts only while it is the processor's current one.
 */
public final class FrameEvent {
    public final FrameProcessor owner;

    public FrameEvent(FrameProcessor owner) {
        this.owner = owner;
    }
}
