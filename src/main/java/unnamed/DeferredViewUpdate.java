/*
 * A Runnable that binds an AI result prompt into the stored view when it runs, but only while the
 * owning RubberHandScoreFragment still returns an activity. All three type branches do the same
 * work, so the type byte does not change behaviour.
 */
package unnamed;

import android.view.View;

public final class DeferredViewUpdate implements Runnable {
    public final byte type;
    public final View view;
    public final RubberHandScoreFragment owner;
    public final RubberResult data;

    public DeferredViewUpdate(RubberHandScoreFragment owner, View view, RubberResult scoredRound, byte b) {
        this.type = b;
        this.owner = owner;
        this.view = view;
        this.data = scoredRound;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.type;
        if (b == 0) {
            // Skipping when getActivity() is null stops a late run from binding into a fragment
            // that has left its activity.
            if (this.owner.getActivity() != null) {
                this.owner.bindAiResultPrompt(this.view, this.data);
                return;
            }
            return;
        }
        if (b == 1) {
            if (this.owner.getActivity() != null) {
                this.owner.bindAiResultPrompt(this.view, this.data);
                return;
            }
            return;
        }
        if (this.owner.getActivity() != null) {
            this.owner.bindAiResultPrompt(this.view, this.data);
        }
    }
}
