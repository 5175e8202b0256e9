/*
 * Renders a Bridge bid inside an inflated layout that holds an image view and a text view, showing
 * exactly one of them. The constructor reads a bid, a compact flag and a text size from XML
 * attributes, then inflates the layout before calling setBid and setTextSize, since both look up
 * those children by id. Bids with an entry in bidDrawables (levels 1 to 7 in clubs, diamonds,
 * hearts and spades) get an image, and anything else is written out as text. The text size also
 * sets the image height and padding.
 */
package com.briteren.android.bridge.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.Styleables;

import com.briteren.android.bridge.R;

import com.google.common.collect.ImmutableMap;

import java.util.Locale;

/**
 * A {@link android.widget.LinearLayout}-derived view
 * that shows a Bridge bid consisting of a level (number) and suit.
 */
public class BidView extends LinearLayout {

    /**
     * Keys are lowercase level-plus-suit strings and values are drawable resource ids. setBid
     * lowercases its input before the lookup, so "3H" and "3h" both find "3h".
     */
    public static final ImmutableMap bidDrawables;

    static {
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
        builder.put("1c", R.drawable.bid_1c);
        builder.put("1d", R.drawable.bid_1d);
        builder.put("1h", R.drawable.bid_1h);
        builder.put("1s", R.drawable.bid_1s);
        builder.put("2c", R.drawable.bid_2c);
        builder.put("2d", R.drawable.bid_2d);
        builder.put("2h", R.drawable.bid_2h);
        builder.put("2s", R.drawable.bid_2s);
        builder.put("3c", R.drawable.bid_3c);
        builder.put("3d", R.drawable.bid_3d);
        builder.put("3h", R.drawable.bid_3h);
        builder.put("3s", R.drawable.bid_3s);
        builder.put("4c", R.drawable.bid_4c);
        builder.put("4d", R.drawable.bid_4d);
        builder.put("4h", R.drawable.bid_4h);
        builder.put("4s", R.drawable.bid_4s);
        builder.put("5c", R.drawable.bid_5c);
        builder.put("5d", R.drawable.bid_5d);
        builder.put("5h", R.drawable.bid_5h);
        builder.put("5s", R.drawable.bid_5s);
        builder.put("6c", R.drawable.bid_6c);
        builder.put("6d", R.drawable.bid_6d);
        builder.put("6h", R.drawable.bid_6h);
        builder.put("6s", R.drawable.bid_6s);
        builder.put("7c", R.drawable.bid_7c);
        builder.put("7d", R.drawable.bid_7d);
        builder.put("7h", R.drawable.bid_7h);
        builder.put("7s", R.drawable.bid_7s);
        bidDrawables = builder.build();
    }

    /**
     * Fixed at construction; it picks the smaller image padding in setImageHeight.
     */
    public final boolean compact;
    public String bid;

    public BidView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributes = context.obtainStyledAttributes(attrs, Styleables.BID_VIEW);

        float textSize;
        // Default when the bid attribute is missing: "8S" lowercases to "8s", which has no entry
        // in bidDrawables, so it is shown as text.
        this.bid = "8S";
        try {
            textSize = attributes.getDimension(2, 8);
            this.compact = attributes.getBoolean(1, false);
            String bid = attributes.getString(0);
            this.bid = bid != null ? bid : "8S";
        } finally {
            attributes.recycle();
        }

        // Must come before setBid and setTextSize, which find the inflated children by id; before
        // inflating, findViewById returns null.
        inflate(getContext(), R.layout.bid_view_layout, this);
        setBid(bid);
        setTextSize(textSize);
    }

    /**
     * Sets the image height in pixels and pads the top so the symbol sits lower; for a height of
     * 100 the compact padding is top 7 and bottom 0, and the normal padding is top 14 and bottom
     * 7.
     */
    private void setImageHeight(int imageHeightPx) {
        ImageView image = (ImageView) findViewById(R.id.bid_image);
        ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
        layoutParams.height = imageHeightPx;
        if (this.compact) {
            // move vertically down a bit
            image.setPadding(0, (int) (imageHeightPx * 0.07), 0, (int) (imageHeightPx * 0.0));
        } else {
            // move vertically down a bit
            image.setPadding(0, (int) (imageHeightPx * 0.14), 0, (int) (imageHeightPx * 0.07));
        }
        // Setting the params again makes the view request a new layout with the changed height.
        image.setLayoutParams(layoutParams);
    }

    private void setImageHeightBasedOnTextSize(float textSize) {
        // The cast truncates, so 23.8px text gives a 23px image.
        setImageHeight((int) textSize);
    }

    public void setBid(String bid) {
        ImageView bidImage = (ImageView)findViewById(R.id.bid_image);
        TextView bidText = (TextView)findViewById(R.id.bid_text);
        // Locale.ENGLISH keeps the lowercasing independent of the device locale.
        Integer drawable = (Integer) bidDrawables.get(bid.toLowerCase(Locale.ENGLISH));

        if (drawable != null) {
            bidImage.setImageDrawable(getResources().getDrawable((int)drawable));
            bidText.setVisibility(View.GONE);
            bidImage.setVisibility(View.VISIBLE);
        } else {
            // a pass is spelled out
            if (bid.equals("P") || bid.equals("p")) {
                // Only a bare "P" or "p" is replaced; any other unknown string, including the ""
                // that ContractView passes, is shown unchanged.
                bid = "Pass";
            }
            bidText.setVisibility(View.VISIBLE);
            bidImage.setVisibility(View.GONE);
            bidText.setText(bid);
        }
    }

    /**
     * One pixel size sets both the text and, truncated to int, the image height, so a bid keeps a
     * similar height whichever child is showing.
     */
    public void setTextSize(float size) {
        TextView bidText = (TextView) findViewById(R.id.bid_text);
        setImageHeightBasedOnTextSize(size);
        bidText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
