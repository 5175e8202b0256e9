package unnamed;

import android.widget.ImageView;

// An image scale type wrapped to be passed to the ad service.
public final class ScaleTypeWrapper {
    public final ImageView.ScaleType scaleType;

    public ScaleTypeWrapper(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }
}
