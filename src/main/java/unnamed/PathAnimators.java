/*
 * Builds an ObjectAnimator that moves a property of target along path.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

public abstract class PathAnimators {
    public static <T, V> ObjectAnimator animatePath(T target, Property<T, V> property, Path path) {
        // With a null converter the path's points go to the property unchanged.
        return ObjectAnimator.ofObject(target, property, null, path);
    }
}
