package unnamed;

import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Removes the finished event from the list kept for the holder's container, then stops listening to it.
 */
public final class ViewDetachRemover extends ViewDetachListener {

    public final ViewHolder2 holder;

    public final ViewMap viewMap;

    public ViewDetachRemover(ViewHolder2 holder, ViewMap viewMap) {
        this.holder = holder;
        this.viewMap = viewMap;
    }

    @Override public final void onViewDetached(ViewEvent event) {
        FrameLayout container = holder.container;
        ((ArrayList) viewMap.get(container)).remove(event);
        event.removeListener(this);
    }
}
