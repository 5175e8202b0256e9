package unnamed;

import java.util.Map;

/**
 * Encodes the fixed key through the delegate in place of the value it receives.
 */
public final class KeyedEncoder implements Encoder {
    public final Key key;
    public final Encoder delegate;

    public KeyedEncoder(Key key, Encoder encoder) {
        this.key = key;
        this.delegate = encoder;
    }

    @Override
    public void encode(Object resources, Map cache) {
        // Only the type of the value is checked; the value itself is not used
        Resources2 checked = (Resources2) resources;
        this.delegate.encode(this.key, cache);
    }
}
