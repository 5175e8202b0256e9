/*
 * Three callbacks for a protocol: onMessage receives timestamp, output and track-id objects,
 * onRequest takes a numbered buffer and may throw MalformedDataException, and onReset takes no
 * input.
 */
package unnamed;

public interface ProtocolHandler {
    void onMessage(TimestampSource timestampSource, OutputTarget outputTarget, TrackIdSource trackIdSource);

    void onRequest(int i, ByteBuffer2 byteBuffer) throws MalformedDataException;

    void onReset();
}
