/*
 * Asynchronous operations for fetching parameters and a registry, and for encrypting a ConfigEntry
 * with a nonce, with or without version bytes.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface CipherProvider {
    ListenableFuture getParameters();

    SignalFuture getRegistry();

    ListenableFuture encryptWithNonce(ConfigEntry value, byte[] nonce, byte[] version);

    ListenableFuture encrypt(ConfigEntry value, byte[] nonce);
}
