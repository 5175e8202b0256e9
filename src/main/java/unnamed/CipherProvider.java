package unnamed;

public interface CipherProvider {
    CipherParameters getParameters();

    SignalFuture getRegistry();

    FutureValue encryptWithNonce(ConfigEntry value, byte[] nonce, byte[] version);

    FutureValue encrypt(ConfigEntry value, byte[] nonce);
}
