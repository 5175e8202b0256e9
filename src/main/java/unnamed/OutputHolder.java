/*
 * Keeps the StreamSource array it is given; the same array is stored, not a copy.
 */
package unnamed;

// Holds the track outputs a media reader hands its samples to.
public final class OutputHolder {
    public final StreamSource[] outputs;

    public OutputHolder(StreamSource[] outputs) {
        this.outputs = outputs;
    }
}
