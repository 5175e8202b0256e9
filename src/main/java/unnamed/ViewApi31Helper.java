/*
 * Static wrappers over the content-receiving View methods of API 31, converting between
 * ContentInfoCompat and the platform ContentInfo.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import androidx.core.view.ContentInfoCompat;

// AndroidX ViewCompat's content-receiving calls for API 31 on.
public final class ViewApi31Helper {
    private ViewApi31Helper() {
    }

    /**
     * Null when the view was given no accepted content types.
     */
    public static String[] getReceiveContentMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    // What the view did not consume: null when it took everything, the same payload when it took nothing.
    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat payload) {
        ContentInfo platformPayload = payload.toContentInfo();
        ContentInfo remaining = view.performReceiveContent(platformPayload);
        if (remaining == null) {
            return null;
        }
        // When the view hands back its own input untouched, this identity check returns the
        // caller's own compat object rather than wrapping it again.
        if (remaining == platformPayload) {
            return payload;
        }
        return ContentInfoCompat.toContentInfoCompat(remaining);
    }
}
