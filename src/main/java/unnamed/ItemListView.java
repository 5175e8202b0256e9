/*
 * Extends RecyclerView with public bookkeeping: a child list whose hiddenViews tracks animating
 * views, a recycler, change flags and an item animator. postAnimationRunner merges repeated
 * requests into one animation run per frame. getChildViewHolderInt finds a child's holder through
 * its ItemLayoutParams.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The bundled copy of RecyclerView whose adapter-change callback BitSetHolder holds: the child
 * list, recycler and change flags that AndroidX keeps package-private.
 */
public class ItemListView extends RecyclerView {
    public final ChildList childList = new ChildList(this);
    public final ViewRecycler viewRecycler = new ViewRecycler();
    public boolean structureChanged;
    public boolean itemsChanged;
    public boolean itemsAddedOrRemoved;
    // Animates the items that appear, go or move (RecyclerView's item animator).
    public ListItemAnimator itemAnimator = new ListItemAnimator();
    private boolean animationRunnerPosted;

    public ItemListView(Context context) {
        super(context);
    }

    /** Runs the queued item animations on the next frame; asking again before then does nothing. */
    public void postAnimationRunner() {
        // Nothing is posted while the view is detached. The flag is cleared before the animations
        // run, so a request made during the run posts a fresh frame.
        if (!animationRunnerPosted && isAttachedToWindow()) {
            animationRunnerPosted = true;
            postOnAnimation(() -> {
                animationRunnerPosted = false;
                itemAnimator.runPendingAnimations();
            });
        }
    }

    /** Keeps a holder's view among the children, hidden from layout, while it animates. */
    public void addAnimatingView(ItemHolder holder) {
        View view = holder.itemView;
        // Adds the view only when this list is not already its parent, so it is never added twice
        // before being marked hidden.
        if (view.getParent() != this) {
            addView(view);
        }
        childList.hiddenViews.add(view);
    }

    /** The holder of a child, or null for a view that is not an item. */
    public static ItemHolder getChildViewHolderInt(View child) {
        if (child == null) {
            return null;
        }
        ViewGroup.LayoutParams params = child.getLayoutParams();
        // A view with other layout params, or with no viewHolder set, gives null.
        return params instanceof ItemLayoutParams ? ((ItemLayoutParams) params).viewHolder : null;
    }
}
