/*
 * Shows a contract with a tricks-result text and an optional title, all from an inflated layout.
 * The constructor reads two text sizes, a contract string, a title and a default tricks count from
 * XML attributes, inflates the layout and only then looks up the children held in the final
 * fields. Drawing the contract is handed to the embedded ContractView. Both setTricksTaken
 * overloads format against the contract field, so it must be stored first; showContract and
 * updateContract do this by calling setContract before them.
 */
package com.briteren.android.bridge.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.Styleables;

import com.briteren.android.bridge.R;

import unnamed.Contract;

import java.util.Arrays;
import java.util.List;

/**
 * A {@link android.widget.FrameLayout}-derived view that shows a {@link Contract}.
 */
public class ContractSectionView extends FrameLayout {

    public final ContractView contractView;
    public final TextView tricksText;
    public final View contractContainer;
    public final TextView titleText;

    public Contract contract;

    public ContractSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributes = context.obtainStyledAttributes(attrs, Styleables.CONTRACT_SECTION_VIEW);

        float textSize;
        float textSize2;
        int tricksTaken;
        String title;
        String contract;

        try {
            textSize = attributes.getDimension(1, 48);
            // getDimensionPixelSize rounds to whole pixels, unlike the getDimension call above it.
            textSize2 = attributes.getDimensionPixelSize(3, 40);
            contract = attributes.getString(0);
            title = attributes.getString(2);
            // Defaults to 6 and is used below as the count for both teams.
            tricksTaken = attributes.getInteger(4, 6);
        } finally {
            attributes.recycle();
        }

        inflate(getContext(), R.layout.contract_section_text_view_layout, this);

        this.contractView = (ContractView) findViewById(R.id.contract_part1);
        this.tricksText = (TextView) findViewById(R.id.contract_part2);
        this.contractContainer = findViewById(R.id.contract_container);

        tricksText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        if (contract == null) {
            // With no contract attribute, only the field and the ContractView are set, so the
            // ContractView shows its passed-out state.
            setContract(null);
        } else {
            // The same count goes to both teams, so the declarer's team index makes no difference
            // here.
            updateContract(new Contract(contract), Arrays.asList(tricksTaken, tricksTaken));
        }
        setTextSize(textSize);

        this.titleText = (TextView) findViewById(R.id.table_info_contract_title);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize2);
        setTitle(title);
    }

    private void setTextSize(float textSize) {
        contractView.setTextSize(textSize);
    }

    /**
     * Shows the declarer side's tricks relative to the target of level plus six, and the
     * declarer's ordinal modulo 2 picks the team index. For example, a 4-level contract where that
     * team took 9 tricks passes 9 - 10 = -1 to formatTricks. Null hides the text, and a passed-out
     * contract shows an empty string. The contract field must be non-null.
     */
    private void setTricksTaken(List<Integer> tricksTakenPerTeam) {
        if (tricksTakenPerTeam == null) {
            tricksText.setVisibility(GONE);
            return;
        }

        tricksText.setVisibility(VISIBLE);
        String tricks = Contract.PASS_OUT.equals(contract) ? ""
                : BridgeCardTableLayout.formatTricks(contract, tricksTakenPerTeam.get(contract.getDeclarer().ordinal() % 2) -
                (contract.bid.getLevel() + 6));
        tricksText.setText(tricks);
    }

    /**
     * Passes the count straight to formatTricks without subtracting the target, and always makes
     * the text visible.
     */
    private void setTricksTaken(int tricksTakenDeclarerSide) {
        tricksText.setVisibility(VISIBLE);
        String tricks = BridgeCardTableLayout.formatTricks(contract, tricksTakenDeclarerSide);
        tricksText.setText(tricks);
    }

    /**
     * Always shows the container, even for a null contract, then formats the tricks against the
     * contract it has just stored.
     */
    public final void showContract(Contract contract, int tricksTaken) {
        contractContainer.setVisibility(VISIBLE);
        setContract(contract);
        setTricksTaken(tricksTaken);
    }

    /**
     * A null contract hides the container with INVISIBLE, which keeps its space in the layout, and
     * leaves the stored contract and texts as they were.
     */
    public final void updateContract(Contract c, List<Integer> tricksTakenPerTeam) {
        final boolean show = c != null;
        contractContainer.setVisibility(show ? VISIBLE : INVISIBLE);
        if (show) {
            setContract(c);
            setTricksTaken(tricksTakenPerTeam);
        }
    }

    public void setContract(Contract contract) {
        this.contract = contract;
        this.contractView.setVisibility(VISIBLE);
        this.contractView.setContract(contract);
    }

    /**
     * Takes a string resource id; null hides the title.
     */
    public void setTitle(Integer title) {
        setTitle(title == null ? null : getResources().getString(title));
    }

    public void setTitle(String title) {
        if (title == null) {
            this.titleText.setVisibility(GONE);
        } else {
            this.titleText.setVisibility(VISIBLE);
            this.titleText.setText(title);
        }
    }
}
