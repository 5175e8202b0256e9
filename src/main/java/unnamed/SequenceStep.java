/*
 * Every kind takes the default branch, so each instance walks up the view parents.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

/**
 * A sequence's next-value function (Kotlin generateSequence), by kind. Kind 1: a view's parent,
 * while it is a view; null ends the chain.
 */
public final class SequenceStep implements Function1<Object, Object> {
    public final byte kind;

    public SequenceStep(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            default:
                ViewParent parent = ((View) value).getParent();
                // The chain stops at the first parent that is not a View, such as the root's, or
                // at a null parent for a detached view.
                return parent instanceof View ? parent : null;
        }
    }
}
