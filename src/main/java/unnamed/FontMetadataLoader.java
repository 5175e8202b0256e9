/*
 * Fetches a font from a downloadable-font request to load emoji metadata, with a lock-guarded
 * callback that cleanUp clears.
 */
package unnamed;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;

// Loads the emoji font of a downloadable-font request and builds EmojiCompat's metadata from it.
public final class FontMetadataLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontRequest request;
    public EmojiCompat.MetadataRepoLoaderCallback callback;

    public FontMetadataLoader(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }

    public final FontsContractCompat.FontInfo fetchFont() throws Exception {
        // Passes no cancellation signal, so the fetch cannot be cancelled once started.
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
        // A status other than OK becomes an exception whose message holds the status code.
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        // Only the first font of the family is used; any others are ignored.
        return fonts[0];
    }

    public final void cleanUp() {
        // The callback is cleared under lock, so code that reads it while holding the same lock
        // sees either the old callback or null.
        synchronized (lock) {
            callback = null;
        }
    }
}
