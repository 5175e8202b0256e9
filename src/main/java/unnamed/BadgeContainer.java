/*
 * A plain FrameLayout subclass, built from a context alone, that adds no behaviour.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

// The full-size overlay frame an ad badge is placed in.
public final class BadgeContainer extends FrameLayout {
    public BadgeContainer(Context context) {
        super(context);
    }
}
