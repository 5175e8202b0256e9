/*
 * Extends AndroidX's OpenDocument contract unchanged and adds only a kind byte, fixed at
 * construction, that callers can read back.
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The document picker's contract: the user picks one file of the given MIME types, the result is
 * its Uri (null when nothing was picked).
 */
public final class OpenDocumentContract extends ActivityResultContracts.OpenDocument {
    public final byte kind;

    public OpenDocumentContract(byte kind) {
        this.kind = kind;
    }
}
