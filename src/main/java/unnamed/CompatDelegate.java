/*
 * An accessibility delegate, a g3 subclass, whose behaviour the kind byte selects for the object
 * it wraps. Kind 0 wraps a CheckableImageButton and reports its checkable and checked state. Kind
 * 1 wraps a MaterialButtonToggleGroup and gives each button's node its place among the visible
 * buttons. Kind 2 wraps a cw1. For kind 2, actions and node info go to the cw1's delegate g, and
 * node info also passes the view's adapter position to a zv1 adapter.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;

public final class CompatDelegate extends g3 {
    /**
     * Object the delegate reports on; its class must match kind, since each branch casts it.
     */
    public final Object wrapped;
    public final byte kind;

    public CompatDelegate(Object wrapped, byte kind) {
        this.kind = kind;
        this.wrapped = wrapped;
    }

    @Override
    public final void c(View view, AccessibilityEvent accessibilityEvent) {
        switch (kind) {
            case 0:
                // The base fills the event first; then only the checked flag is set, from the
                // button's field d.
                super.c(view, accessibilityEvent);
                accessibilityEvent.setChecked(((CheckableImageButton) wrapped).d);
                return;
            default:
                super.c(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public final boolean g(View view, int action, Bundle args) {
        switch (kind) {
            case 2:
                // Kind 2 returns whatever the wrapped cw1's delegate g returns for the action;
                // every other kind uses the base handling.
                return ((cw1) wrapped).g.g(view, action, args);
            default:
                return super.g(view, action, args);
        }
    }

    @Override
    public final void d(View view, p3 accessibilityNodeInfoCompat) {
        byte kind = this.kind;
        // a is the platform delegate held by the g3 base; kinds 0 and 1 let it initialise the node
        // before setting their own fields.
        View.AccessibilityDelegate delegate = this.a;
        Object obj = this.wrapped;
        switch (kind) {
            case 0:
                AccessibilityNodeInfo info = accessibilityNodeInfoCompat.a;
                delegate.onInitializeAccessibilityNodeInfo(view, info);
                CheckableImageButton checkableImageButton = (CheckableImageButton) obj;
                // Checkable comes from the button's z field and checked from d, the same d that c
                // puts on events.
                info.setCheckable(checkableImageButton.z);
                info.setChecked(checkableImageButton.d);
                return;
            case 1:
                int position;
                AccessibilityNodeInfo nodeInfo = accessibilityNodeInfoCompat.a;
                delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                ViewGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) obj;
                int defStyleRes = MaterialButtonToggleGroup.N;
                if (!(view instanceof MaterialButton)) {
                    position = -1;
                } else {
                    // Counts earlier MaterialButton children that are not GONE (8). With children
                    // A visible, B gone and C visible, C gets position 1.
                    position = 0;
                    for (int i = 0; i < materialButtonToggleGroup.getChildCount(); i++) {
                        if (materialButtonToggleGroup.getChildAt(i) == view) {
                            // Row 0 of a one-row collection: the column is the visible-button
                            // index and selected comes from the button's Q field.
                            nodeInfo.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(0, 1, position, 1, false, ((MaterialButton) view).Q));
                            return;
                        } else if (materialButtonToggleGroup.getChildAt(i) instanceof MaterialButton && materialButtonToggleGroup.getChildAt(i).getVisibility() != 8) {
                            position++;
                        }
                    }
                    // Reached when the view is not among the group's children, so the item reports
                    // column -1.
                    position = -1;
                }
                nodeInfo.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(0, 1, position, 1, false, ((MaterialButton) view).Q));
                return;
            default:
                cw1 preferenceDelegate = (cw1) obj;
                // The wrapped cw1's delegate g fills the node first; the adapter step below comes
                // after it.
                preferenceDelegate.g.d(view, accessibilityNodeInfoCompat);
                RecyclerView recyclerView = preferenceDelegate.f;
                recyclerView.getClass();
                g22 holder = RecyclerView.G(view);
                // Stays -1 when the view has no holder or the holder's M is null; otherwise D on
                // that RecyclerView gives the position.
                int adapterPosition = -1;
                if (holder != null) {
                    RecyclerView ownerRecyclerView = holder.M;
                    if (ownerRecyclerView != null) {
                        adapterPosition = (ownerRecyclerView.D(holder));
                    }
                }
                m12 adapter = recyclerView.getAdapter();
                // Only a zv1 adapter receives the position, through h; with any other adapter, the
                // node stays as g left it.
                if ((adapter instanceof zv1)) {
                    ((zv1) adapter).h(adapterPosition);
                    return;
                }
                return;
        }
    }
}
