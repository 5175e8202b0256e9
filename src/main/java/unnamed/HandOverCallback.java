/*
 * A load-completion callback for the matchpoint score screen. It rebinds the AI result section
 * with the screen's current round, and the kind byte does not change what run does.
 */
package unnamed;

import android.view.View;

/**
 * The matchpoint hand score screen's AI result loads, by kind (0 double-dummy tricks, 1 the
 * played cards' load, 2 the stored results): when one is in, the AI result section is bound
 * again, unless the screen has left its activity.
 */
public final class HandOverCallback implements Runnable {
    public final HandOverScoreFragment fragment;
    public final View view;
    public final byte kind;

    public HandOverCallback(HandOverScoreFragment fragment, View view, byte kind) {
        this.fragment = fragment;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Once the fragment has left its activity, binding would work on a screen that is gone, so
        // the callback does nothing then.
        if (fragment.getActivity() != null) {
            fragment.bindAiResults(view, fragment.getRoundInfo());
        }
    }
}
