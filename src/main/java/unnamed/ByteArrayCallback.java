/*
 * Callback that receives two byte arrays together in one call.
 */
package unnamed;

public interface ByteArrayCallback {
    void onBytes(byte[] first, byte[] second);
}
