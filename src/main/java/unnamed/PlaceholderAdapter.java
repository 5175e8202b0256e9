/*
 * Gives ArrayAdapter the list of items and passes 0 as the layout resource, because getView builds
 * each row itself.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The partnership score table's list before any round is scored: one row per text (the fragment
 * gives a single blank one), so the list keeps a row's height under the header.
 */
public final class PlaceholderAdapter extends ArrayAdapter {
    public final PartnershipScoreFragment fragment;

    public PlaceholderAdapter(PartnershipScoreFragment fragment, Context context, List texts) {
        super(context, 0, texts);
        this.fragment = fragment;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A new TextView is built on every call and convertView is never reused.
        TextView row = new TextView(getContext());
        // String.valueOf turns a null item into the text "null" instead of throwing.
        row.setText(String.valueOf(getItem(position)));
        return row;
    }
}
