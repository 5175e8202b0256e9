/*
 * applyOutput records its argument in appliedOutput only and leaves the separate output field
 * unchanged.
 */
package unnamed;

/** Renders video frames to an output; the output applied last is the one in use. */
public class VideoRenderer {
    public final BufferState frameHelper = new BufferState();
    public Object output;
    public Object appliedOutput;

    public void applyOutput(Object output) {
        this.appliedOutput = output;
    }
}
