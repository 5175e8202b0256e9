/*
 * run passes the stored typeface to onTypefaceRetrieved and does nothing else. kind is kept but
 * not read, and the thread that runs it is whichever the runner is posted to.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

/**
 * Hands a loaded typeface to the font request's callback, on the executor it runs on.
 */
public final class Runner3 implements Runnable {
    public final FontsContractCompat.FontRequestCallback callback;
    public final Typeface typeface;
    public final byte kind;

    public Runner3(FontsContractCompat.FontRequestCallback callback, Typeface typeface, byte kind) {
        this.callback = callback;
        this.typeface = typeface;
        this.kind = kind;
    }

    @Override
    public final void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
