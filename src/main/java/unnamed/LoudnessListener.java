/*
 * Returns the controller's proposed loudness values unchanged, so the codec gets exactly what the
 * platform computed for it.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

// Takes the platform's loudness parameters for a codec as they are.
public final class LoudnessListener implements LoudnessCodecController.OnLoudnessCodecUpdateListener {
    @Override
    public Bundle onLoudnessCodecUpdate(MediaCodec codec, Bundle codecValues) {
        return codecValues;
    }
}
