/*
 * Each run and each animation end count once; start and repeat events are ignored.
 */
package unnamed;

import android.view.animation.Animation;

/**
 * Runs onDone once it has been run (or an animation it listens to has ended) count times.
 */
public final class CountdownRunner implements Runnable, Animation.AnimationListener {
    public int count;
    public final Runnable onDone;

    public CountdownRunner(int count, Runnable onDone) {
        this.count = count;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        this.count--;
        // onDone fires only on the step that reaches exactly 0: from 2, the second call runs it,
        // and later calls go negative without running it again; a start of 0 never runs it.
        if (this.count == 0) {
            this.onDone.run();
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        run();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
