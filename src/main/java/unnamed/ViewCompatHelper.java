/*
 * animate returns one AnimatorCompat per view, made on the first request and reused afterwards.
 * The WeakHashMap is keyed on the view, so an entry goes once its view is collected.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/**
 * ViewCompat pieces: the animators made per view and making one.
 */
public final class ViewCompatHelper {
    public static final WeakHashMap tags = new WeakHashMap();

    private ViewCompatHelper() {
    }

    public static AnimatorCompat animate(View view) {
        // A missing entry means no animator was made yet for this view, or the earlier one went
        // with a collected view.
        AnimatorCompat animator = (AnimatorCompat) tags.get(view);
        if (animator == null) {
            animator = new AnimatorCompat(view);
            tags.put(view, animator);
        }
        return animator;
    }
}
