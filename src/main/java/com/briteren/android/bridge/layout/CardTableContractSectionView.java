/*
 * Shows a contract line under an optional title. The constructor inflates the layout into this
 * view and reads the contract and title text sizes and the title text from XML attributes, falling
 * back to dimension resources for the sizes. It starts with the contract hidden. showContract
 * makes the section visible and sets both the title and the contract, while updateContract alone
 * changes only the contract line.
 */
package com.briteren.android.bridge.layout;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briteren.android.bridge.R;
import com.briteren.android.cards.layout.ColoredOutlinedSuitTextView;

import java.util.List;

import unnamed.Contract;
import unnamed.StyleableAttributes;
import unnamed.SuitRenderer;

public final class CardTableContractSectionView extends LinearLayout {

    public final TextView contractTitle;
    public final ColoredOutlinedSuitTextView contractText;

    public CardTableContractSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(LinearLayout.VERTICAL);
        this.setGravity(Gravity.CENTER);

        LayoutInflater.from(context).inflate(R.layout.card_table_contract_section_layout, this, true);
        View foundView;
        foundView = findViewById(R.id.card_table_contract_text);

        contractText = (ColoredOutlinedSuitTextView)foundView;

        foundView = findViewById(R.id.card_table_contract_title);

        contractTitle = (TextView)foundView;
        float defaultContractTextSize = getResources().getDimension(
                R.dimen.table_info_contract_text_size);
        float defaultContractTitleTextSize = getResources().getDimension(
                R.dimen.table_info_contract_title_text_size);

        TypedArray typedArray;
        // Index 0 is the contract text size, 2 the title text size and 1 the title text;
        // getDimension returns pixels.
        typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.attrsTriple, 0, 0);
        float contractTextSize = typedArray.getDimension(0, defaultContractTextSize);
        float contractTitleTextSize = typedArray.getDimension(2, defaultContractTitleTextSize);
        String contractTitleText = typedArray.getString(1);

        typedArray.recycle();

        // The contract text auto-sizes between 60% and 100% of its size in steps of 1, and unit 0
        // is TypedValue.COMPLEX_UNIT_PX; example: 40 px gives a range of 24 to 40 px.
        this.contractText.setAutoSizeTextTypeUniformWithConfiguration((int)(0.6f * contractTextSize), (int)contractTextSize, 1, 0);
        this.contractTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, contractTitleTextSize);
        this.setTitle(contractTitleText);
        // Hides the contract line until a contract is given.
        this.updateContract(null, null);
    }

    private final void setTitle(String title) {

        TextView titleView = this.contractTitle;
        // A null title collapses the view with GONE, so it takes no space in the vertical layout.
        if (title == null) {
            titleView.setVisibility(View.GONE);
            titleView.setText("");
        }
        else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
    }

    public final void updateContract(Contract contract, List suitDoubling) {
        // A null contract hides the line; otherwise the text is plain when no list is given, or
        // drawn by SuitRenderer with the declarer side's value.
        int visibility = contract == null ? View.GONE : View.VISIBLE;

        this.contractText.setVisibility(visibility);
        if (contract == null) {
            this.contractText.setText("");
        } else if (suitDoubling == null) {
            this.contractText.setText(contract.toDisplayString());
        } else {
            // The list holds each side's tricks, as ContractSectionView's; the declarer's side counts.
            SuitRenderer.setContractText(this.contractText, contract, contract.bid == null ? 0
                    : (Integer) suitDoubling.get(contract.getDeclarer().ordinal() % 2), null);
        }
    }

    public final void showContract(Integer titleTextResourceId, Contract contract, List suitDoubling) {
        // Shows the whole section even if it was hidden before; a null resource ID leaves the
        // title hidden.
        this.setVisibility(View.VISIBLE);

        String titleText;
        Resources resources;
        if (titleTextResourceId != null) {
            resources = this.getResources();
            int titleResId = titleTextResourceId;
            titleText = resources.getString(titleResId);
        } else {
            titleText = null;
        }

        this.setTitle(titleText);
        this.updateContract(contract, suitDoubling);
    }
}
