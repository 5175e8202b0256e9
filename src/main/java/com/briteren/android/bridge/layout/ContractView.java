/*
 * Shows a contract as three parts from an inflated layout: a BidView for the bid, a text for
 * doubling and a text for the declarer direction. The constructor reads a contract string and a
 * text size from XML attributes, defaulting to "2NT XX W", and inflates the layout before setting
 * them, because every setter finds its children by id. setContract fills all three parts, and
 * setTextSize applies one pixel size to all three.
 */
package com.briteren.android.bridge.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.Styleables;

import com.briteren.android.bridge.R;

import unnamed.Contract;
import unnamed.Doubling;

/**
 * A {@link LinearLayout}-derived view that shows a {@link Contract}.
 */
public class ContractView extends LinearLayout {

    public ContractView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributes = context.obtainStyledAttributes(attrs, Styleables.CONTRACT_VIEW);

        float textSize;
        String contract;
        try {
            textSize = attributes.getDimension(1, 48);

            String text = attributes.getString(0);
            contract = text != null ? text : "2NT XX W";
        } finally {
            attributes.recycle();
        }

        inflate(getContext(), R.layout.contract_view_layout, this);
        setContract(contract);
        setTextSize(textSize);
    }

    private void setBid(String bid) {
        BidView bidView = (BidView)findViewById(R.id.bid_view);
        bidView.setBid(bid);
    }

    public void setContract(String contract) {
        setContract(new Contract(contract));
    }

    public void setContract(Contract contract) {
        TextView adjustmentText = findViewById(R.id.adjustment_text_view);
        if (contract == null || Contract.PASS_OUT.equals(contract)) {
            // An empty bid has no entry in BidView's drawable map, so BidView shows empty text
            // instead of an image.
            setBid("");
            adjustmentText.setText(R.string.contract_view_passed_out);
            TextView directionText = findViewById(R.id.direction_text_view);
            // Cleared so that a declarer from an earlier contract does not remain on screen.
            directionText.setText("");
        } else {
            setBid(contract.bid.toString());
            // Redoubled is checked first, since the doubled test is also true for a redoubled
            // contract.
            if (contract.doubling == Doubling.REDOUBLED) {
                adjustmentText.setText(R.string.contract_view_redouble);
            } else if (contract.doubling != Doubling.NORMAL) {
                adjustmentText.setText(R.string.contract_view_double);
            } else {
                // Cleared so that a double from an earlier contract does not remain on screen.
                adjustmentText.setText("");
            }
            // The declarer's name is inserted into a format string resource.
            String directionText = this.getContext().getString(R.string.contract_view_space_before_format, contract.getDeclarer().toString());
            TextView directionTextView = findViewById(R.id.direction_text_view);
            directionTextView.setText(directionText);
        }
    }

    public void setTextSize(float size) {
        BidView bidName = findViewById(R.id.bid_view);
        // BidView also sets its image height from this size.
        bidName.setTextSize(size);

        TextView adjustmentText = findViewById(R.id.adjustment_text_view);
        adjustmentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

        TextView directionText = findViewById(R.id.direction_text_view);
        directionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

}
