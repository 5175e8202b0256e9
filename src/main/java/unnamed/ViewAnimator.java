/*
 * The group runs as one unit, and the running flag makes each start and cancel take effect once
 * per cycle.
 */
package unnamed;

import android.view.View;
import android.view.animation.BaseInterpolator;

import java.util.ArrayList;
import java.util.Random;

// Starts and cancels a group of view animations together
public final class ViewAnimator {
    /**
     * Negative means no delay is set; the no-argument constructor uses -1.
     */
    public long startDelay;
    /**
     * Attached to each animation by startAll, but only while randomSource is non-null.
     */
    public Object listener;
    public final Object animations;
    public Object randomSource;
    /**
     * Set by startAll, cleared by cancelAll, and used by both to skip repeated calls.
     */
    public boolean running;
    public Object interpolator;
    
    /**
     * This path starts with running set to true, so startAll does nothing until cancelAll has run
     * once.
     */
    public ViewAnimator(AnimationSet animationSet, QueryInfoFactory interpolator) {
        randomSource = new Random();
        running = true;
        this.animations = animationSet;
        this.interpolator = interpolator;
    }
    
    /**
     * Leaves running false and randomSource null, so the first startAll proceeds and attaches no
     * listener.
     */
    public ViewAnimator() {
        super();
        this.startDelay = -1;
        CountingListener listener = new CountingListener(this);
        this.listener = listener;
        ArrayList animationsList = new ArrayList();
        this.animations = animationsList;
    }

    public final void cancelAll() {
        if (!this.running) {
            return;
        }
        
        ArrayList animationsList = (ArrayList) this.animations;
        int size = animationsList.size();
        int i = 0;
        // Cancels each animation in list order, then marks the group stopped.
        while (i < size) {
            Object animation = animationsList.get(i);
            i++;
            ((ViewAnimation) animation).cancel();
        }
        this.running = false;
    }
    
    public final void startAll() {
        if (this.running) {
            return;
        }
        ArrayList animationsList = (ArrayList) this.animations;
        int size = animationsList.size();
        int i = 0;
        
        while (i < size) {
            Object animation = animationsList.get(i);
            i++;
            ViewAnimation mw = (ViewAnimation) animation;
            long startDelay = this.startDelay;
            // Zero is a valid delay; only negative values skip setting it.
            if (startDelay >= 0) {
                mw.setStartDelay(startDelay);
            }
            
            BaseInterpolator interpolator = (BaseInterpolator) this.interpolator;
            // The view is held by reference and may be gone, so a missing view skips the
            // interpolator and the start for that animation.
            if (interpolator != null) {
                View viewCallback = (View) mw.viewRef.get();
                if (viewCallback != null) {
                    viewCallback.animate().setInterpolator(interpolator);
                }
            }
            if ((RandomSource) this.randomSource != null) {
                mw.setListener((CountingListener) this.listener);
            }
            
            View viewCallback = (View) mw.viewRef.get();
            if (viewCallback != null) {
                viewCallback.animate().start();
            }
        }
        // Set after the loop, so the group counts as running even when some views were missing.
        this.running = true;
    }
}
