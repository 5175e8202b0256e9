package unnamed;

import android.media.MediaCodec;

/**
 * The encryption data of one media sample, as the decoder takes it.
 */
public final class SampleCryptoData {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}
