/*
 * One-shot layout listener: on the header's next layout it collects the visible seat name views
 * and pairs each with the localized word for North as sample text. It then passes them, with the
 * trick title, to TextFitter in one call.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * The play log's header fitting deferred until the header is laid out: once, the visible name
 * views and the trick title get one text size that fits the sample name.
 */
public final class HeaderLayoutListener implements View.OnLayoutChangeListener {
    public final PlayLogDialogFragment fragment;
    public final List nameViews;

    public HeaderLayoutListener(PlayLogDialogFragment fragment, List nameViews) {
        this.fragment = fragment;
        this.nameViews = nameViews;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                     int oldRight, int oldBottom) {
        // Removing itself first keeps the fit from running again on every later layout of the
        // header.
        view.removeOnLayoutChangeListener(this);
        PlayLogBinding binding = fragment.binding;
        // A null binding means the fragment's view is gone, so there is nothing to size.
        if (binding == null) {
            return;
        }
        String north = fragment.getString(com.briteren.android.bridge.R.string.generic_north);
        ArrayList sizedViews = new ArrayList();
        // Hidden name views are skipped and keep whatever text size they had.
        for (Object next : nameViews) {
            if (((TextView) next).getVisibility() == View.VISIBLE) {
                sizedViews.add(new Pair((TextView) next, north));
            }
        }
        // The trick title goes first in the list, followed by the visible names in their given
        // order.
        TextFitter.fit(CollectionsKt.plus(ListUtils.singletonList(new Pair(binding.trickTitle, north)), sizedViews));
    }
}
