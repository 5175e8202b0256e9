/*
 * Drawable constant state that adds fixed bounds to shape geometry. The copy constructor and
 * newDrawable both keep pointing at this same RectF.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ShapeDrawableState extends ShapeDrawableBaseState {
    public final RectF bounds;

    public ShapeDrawableState(ShapeGeometry geometry, RectF bounds) {
        super(geometry);
        this.bounds = bounds;
    }

    public ShapeDrawableState(ShapeDrawableState other) {
        super(other);
        // The RectF reference is shared rather than copied, so a change to it shows in both
        // states.
        this.bounds = other.bounds;
    }

    @Override
    public final Drawable newDrawable() {
        BoundedShapeDrawable drawable = new BoundedShapeDrawable(this);
        // The state is assigned explicitly before invalidating, so the new drawable redraws with
        // this state.
        drawable.drawableState = this;
        drawable.invalidateSelf();
        return drawable;
    }
}
