/*
 * Rebinds the score prompt on the stored view with the fragment's current duplicate result. A null
 * getActivity() means the fragment is detached, and then run does nothing.
 */
package unnamed;

import android.view.View;

/**
 * The duplicate hand score screen's AI result loads, by kind (0 double-dummy tricks, 1 the played
 * cards' load, 2 the stored results): when one is in, the prompt is bound again, unless the
 * screen has left its activity.
 */
public final class BoardCallback implements Runnable {
    public final DuplicateHandOverScoreFragment fragment;
    public final View view;
    public final byte kind;

    public BoardCallback(DuplicateHandOverScoreFragment fragment, View view, byte kind) {
        this.fragment = fragment;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (fragment.getActivity() != null) {
            fragment.bindScorePrompt(view, fragment.getDuplicateResult());
        }
    }
}
