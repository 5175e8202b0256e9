/*
 * Runs as both a Runnable and an Action; invoke runs the same body, then returns a value that only
 * kind 15 uses. Which constructor was used decides which fields are set. Kinds 15 and 16 need the
 * target form, and every kind that reaches the default branch needs the loader and listener.
 */
package unnamed;

import android.view.View;

import java.util.Map;

/**
 * A tag switch of small callbacks, by kind:
 * 19: on the main thread, hands the loaded result to its listener;
 * 15: a hand's selection changed: the card table draws again;
 * 16: puts back the z values a shuffle changed (target: each view's saved translationZ).
 * Other users: TaggedHolder2 (kind 0), CustomBackgroundLoader (3), AnalysisRunnable (20).
 */
public final class Callback implements Runnable, Action {
    public final ResultLoader loader;
    public final ResultListener listener;
    public final Object target;
    public final byte kind;

    public Callback(ResultLoader loader, ResultListener listener, byte kind) {
        this.loader = loader;
        this.listener = listener;
        this.target = null;
        this.kind = kind;
    }

    public Callback(Object target, byte kind) {
        this.loader = null;
        this.listener = null;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        run();
        // As a hand's touch helper (kind 15) it answers whether the tap is taken up here: it is not, so the hand's
        // listener gets the tapped card.
        return kind == 15 ? Boolean.FALSE : null;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 15:
                ((View) target).invalidate();
                return;
            case 16:
                for (Map.Entry entry : ((Map<?, ?>) target).entrySet()) {
                    ((View) entry.getKey()).setTranslationZ(((Number) entry.getValue()).floatValue());
                }
                return;
            default:
                // Every kind other than 15 and 16 ends here, passing the loader's current result
                // and a null second argument.
                listener.onResult(loader.result, null);
        }
    }
}
