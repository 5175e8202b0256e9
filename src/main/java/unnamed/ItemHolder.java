/*
 * Extends the platform view holder with a public position, a flags bitmask and payload lists.
 * isRemoved and shouldIgnore each test a single bit, and addFlags ORs more bits in. offsetPosition
 * shifts the position and marks the item's ItemLayoutParams insets dirty.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The bundled list view's view holder, with the position, flags and payloads that its adapter
 * callbacks update (AndroidX keeps its own package-private).
 */
public class ItemHolder extends RecyclerView.ViewHolder {
    // Flag bits as RecyclerView numbers them.
    private static final int FLAG_REMOVED = 8;
    private static final int FLAG_IGNORE = 128;

    /**
     * Starts at NO_POSITION (-1) until something sets or offsets it.
     */
    public int position = RecyclerView.NO_POSITION;
    public int flags;
    public List<Object> payloads;
    public List<Object> unmodifiedPayloads;

    public ItemHolder(View itemView) {
        super(itemView);
    }

    public boolean isRemoved() {
        return (flags & FLAG_REMOVED) != 0;
    }

    public boolean shouldIgnore() {
        return (flags & FLAG_IGNORE) != 0;
    }

    public void setRecyclable(boolean recyclable) {
        // Delegates to the base class, which counts nested calls, so every false needs a matching
        // true.
        setIsRecyclable(recyclable);
    }

    /**
     * Only sets bits; nothing here clears them.
     */
    public void addFlags(int flags) {
        this.flags |= flags;
    }

    /** Moves the holder by offset; its item decoration insets have to be measured again. */
    public void offsetPosition(int offset, boolean applyToPreLayout) {
        position += offset;
        if (itemView.getLayoutParams() instanceof ItemLayoutParams) {
            ((ItemLayoutParams) itemView.getLayoutParams()).insetsDirty = true;
        }
    }
}
