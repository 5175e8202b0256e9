/*
 * Fills data with 0 to 255, then swaps entries in an order driven by the key bytes, which repeat
 * cyclically.
 */
package unnamed;

// RC4's state array after the key schedule, keyed by the given bytes; callers run the keystream.
public final class Rc4State {
    public final byte[] data = new byte[256];

    public Rc4State(byte[] key) {
        for (int i = 0; i < 256; i++) {
            data[i] = (byte) i;
        }
        int j = 0;
        for (int i = 0; i < 256; i++) {
            // The mask keeps j within 0 to 255 even though data and key bytes are signed. An empty
            // key throws ArithmeticException at i % 0.
            j = (j + data[i] + key[i % key.length]) & 0xff;
            byte swap = data[i];
            data[i] = data[j];
            data[j] = swap;
        }
    }
}
