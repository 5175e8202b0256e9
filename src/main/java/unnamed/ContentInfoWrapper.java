/*
 * Adapts a platform ContentInfo to the ContentInfoAccess interface by passing the clip, flags and
 * source reads on to the wrapped object; unwrap hands back that same instance.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

import java.util.Objects;

public final class ContentInfoWrapper implements ContentInfoAccess {
    public final ContentInfo mWrapped;

    public ContentInfoWrapper(ContentInfo contentInfo) {
        // Null is rejected here, so every getter can dereference mWrapped without a check.
        Objects.requireNonNull(contentInfo);
        this.mWrapped = contentInfo;
    }

    @Override
    public final ClipData getClip() {
        return this.mWrapped.getClip();
    }

    @Override
    public final int getFlags() {
        return this.mWrapped.getFlags();
    }

    @Override
    public final int getSource() {
        return this.mWrapped.getSource();
    }

    @Override
    public final ContentInfo unwrap() {
        return this.mWrapped;
    }

    @Override
    public final String toString() {
        // The label reads ContentInfoCompat, whatever this class is called, with the wrapped
        // object's own string inside braces.
        return "ContentInfoCompat{" + this.mWrapped + "}";
    }
}
