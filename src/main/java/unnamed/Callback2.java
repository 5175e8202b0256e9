/*
 * Callback that receives a timestamp together with a byte buffer.
 */
package unnamed;

public interface Callback2 {
    void onEvent(long timestamp, ParsableByteArray byteBuffer);
}
