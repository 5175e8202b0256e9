/*
 * Shows four numbers from an HcpInfo around a table layout (bottom, left, top, right). Views are
 * refreshed only when the new info differs from the last one shown.
 */
package com.briteren.android.bridge.playanalysis;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.briteren.android.bridge.R;

import unnamed.HcpInfo;
import unnamed.TextBinder;

public final class HcpView extends FrameLayout {

    public HcpInfo info;

    public HcpView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.hcp_view, this);
    }

    public final void setInfo(final HcpInfo info) {
        // On the first call this.info is null, so any non-null info is drawn. A null argument
        // throws here.
        if (!info.equals(this.info)) {
            this.info = info;
            // Values are rotated so that the starting seat is shown at the bottom.
            final int start = info.start, n = info.values.size();
            ((TextView) findViewById(R.id.hcp_view_bottom)).setText(String.valueOf(((Number) info.values.get(start % n)).intValue()));
            ((TextView) findViewById(R.id.hcp_view_left)).setText(String.valueOf(((Number) info.values.get((start + 1) % n)).intValue()));
            ((TextView) findViewById(R.id.hcp_view_top)).setText(String.valueOf(((Number) info.values.get((start + 2) % n)).intValue()));
            // The right-hand value goes through TextBinder.setNumber rather than a direct setText
            // like the other three.
            TextBinder.setNumber((Number) info.values.get((start + 3) % n), findViewById(R.id.hcp_view_right));
        }
    }

}
