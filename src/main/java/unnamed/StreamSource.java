/*
 * One call that receives a sample's bytes and its time in microseconds.
 */
package unnamed;

// A media track's output: takes the sample data handed to it with its presentation time.
public interface StreamSource {
    void sampleData(long timeUs, ParsableByteArray data);
}
