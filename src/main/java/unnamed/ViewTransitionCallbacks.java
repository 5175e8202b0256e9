/*
 * Maps each lifecycle callback to dispatchEvent with a fixed constant: onClosed sends
 * ValueOperation.CLOSED and onActionFour sends FlagDispatcher.ACTION_FOUR.
 */
package unnamed;

import java.util.Set;

public final class ViewTransitionCallbacks extends ByteBase implements LifecycleCallbacks {

    public ViewTransitionCallbacks(Set set) {
        super(set);
    }

    @Override
    public final void onClosed() {
        this.dispatchEvent(ValueOperation.CLOSED);
    }

    @Override
    public final void onActionFour() {
        this.dispatchEvent(FlagDispatcher.ACTION_FOUR);
    }
}
