/*
 * Declares the decoder calls a player makes. Input buffers are dequeued by index, filled and
 * queued, either plain or with sample crypto data; output buffers are dequeued with a BufferInfo
 * and then released or rendered at a given time. Calls for the surface, parameters and flush
 * change the codec between these steps.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * The calls a media player makes on its decoder (a MediaCodec behind it).
 */
public interface CodecAdapter {
    ByteBuffer getInputBuffer(int index);

    int dequeueInputBufferIndex();

    ByteBuffer getOutputBuffer(int index);

    void subscribeToVendorParameters(ArrayList names);

    MediaFormat getOutputFormat();

    void setParameters(Bundle params);

    void flush();

    void setOutputSurface(Surface surface);

    void release();

    void queueSecureInputBuffer(int index, SampleCryptoData sample, long presentationTimeUs, int flags);

    void detachOutputSurface();

    void releaseOutputBuffer(int index);

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo info);

    void setVideoScalingMode(int mode);

    void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

    void renderOutputBuffer(int index, long renderTimeNs);
}
