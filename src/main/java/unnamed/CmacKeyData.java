/*
 * Holds one final KeyHandle, set once in the constructor.
 */
package unnamed;

// Tink's AES-CMAC key: its key bytes behind a handle.
public final class CmacKeyData {
    public final KeyHandle keyHandle;

    public CmacKeyData(KeyHandle keyHandle) {
        this.keyHandle = keyHandle;
    }
}
