/*
 * RecyclerView holder for a preference row that caches child views by id in a SparseArray. The
 * constructor seeds the cache with the title, summary, icon and icon-frame views and records the
 * row's background and title colors. findViewCached then serves later lookups from that cache.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PreferenceViewHolder extends RecyclerView.ViewHolder {
    public final Drawable background;
    public boolean checked;
    public boolean enabled;
    public ColorStateList titleColors;
    public final SparseArray views = new SparseArray(4);

    public PreferenceViewHolder(View view) {
        super(view);
        TextView textView = (TextView) view.findViewById(android.R.id.title);
        // Ids whose view is absent are still stored, with null; findViewCached treats a null entry
        // as a miss and searches the item view again.
        this.views.put(android.R.id.title, textView);
        this.views.put(android.R.id.summary, view.findViewById(android.R.id.summary));
        SparseArray sparseArray = this.views;
        int findViewById = android.R.id.icon;
        sparseArray.put(findViewById, view.findViewById(findViewById));
        // Both the library's icon_frame id and the platform's android.R.id.icon_frame are cached,
        // each under its own key.
        this.views.put(com.briteren.android.bridge.R.id.icon_frame, view.findViewById(com.briteren.android.bridge.R.id.icon_frame));
        this.views.put(android.R.id.icon_frame, view.findViewById(android.R.id.icon_frame));
        this.background = view.getBackground();
        // titleColors stays null when the layout has no title view.
        if (textView != null) {
            this.titleColors = textView.getTextColors();
        }
    }

    // Looks the view up in the cache first and caches it on a hit in the item view
    public final View findViewCached(int i) {
        View view = (View) this.views.get(i);
        if (view != null) {
            return view;
        }
        View findViewById = this.itemView.findViewById(i);
        // A view that is not found is not cached, so later calls for that id keep searching the
        // item view.
        if (findViewById != null) {
            this.views.put(i, findViewById);
        }
        return findViewById;
    }
}
