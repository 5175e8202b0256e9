/*
 * run passes the stored result code to onTypefaceRequestFailed unchanged and does nothing else;
 * kind is kept but not read.
 */
package unnamed;

import androidx.core.provider.FontsContractCompat;

/**
 * Tells the font request's callback that the request failed, with its result code.
 */
public final class Runner4 implements Runnable {
    public final FontsContractCompat.FontRequestCallback callback;
    public final int resultCode;
    public final byte kind;

    public Runner4(FontsContractCompat.FontRequestCallback callback, int resultCode, byte kind) {
        this.callback = callback;
        this.resultCode = resultCode;
        this.kind = kind;
    }

    @Override
    public final void run() {
        callback.onTypefaceRequestFailed(resultCode);
    }
}
