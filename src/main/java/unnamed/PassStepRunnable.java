/*
 * Advances a pass animation by one step. Running it asks the table to animate the step after
 * stepIndex, with the same callback and steps list captured at construction.
 */
package unnamed;

import com.briteren.android.cards.layout.BaseCardTableLayout;

import java.util.List;

/**
 * Plays the next pass step once one has ended.
 */
public final class PassStepRunnable implements Runnable {
    public final int stepIndex;
    public final Runnable callback;
    public final BaseCardTableLayout table;
    public final List steps;

    public PassStepRunnable(int stepIndex, Runnable callback, BaseCardTableLayout table, List steps) {
        this.stepIndex = stepIndex;
        this.callback = callback;
        this.table = table;
        this.steps = steps;
    }

    @Override
    public final void run() {
        // Passes stepIndex + 1, so a chain of these walks the steps in order; one made for step 0
        // starts step 1.
        BaseCardTableLayout.animatePassStep(this.stepIndex + 1, this.callback, this.table, this.steps);
    }
}
