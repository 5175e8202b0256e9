/*
 * Renders a bidding sequence as a scrolling grid of four seats per row. The constructor inflates
 * the layout and checks that the seat labels and list view exist. It then reads the dealer index
 * and a bids string from XML attributes, and renders once through setBids and again through
 * setBridgeScore. updateBidDisplay rebuilds every row from the shared fields bids, bidOffset,
 * previewBid and showPromptForNextBid, so each setter that changes one of them re-renders straight
 * away.
 */
package com.briteren.android.bridge.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.briteren.android.bridge.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.BidClickHandler;
import unnamed.BidClickListener;
import unnamed.BidListAdapter;
import unnamed.BidRowFormatter;
import unnamed.Bid;
import unnamed.BidCompanion;
import unnamed.CacheHolder;
import unnamed.CollectionUtils;
import unnamed.ConfigEntry2;
import unnamed.EmptyLists;
import unnamed.Failures;
import unnamed.IndexRange;
import unnamed.IndexRangeIterator;
import unnamed.Iterables;
import unnamed.RangeUtil;
import unnamed.StyleableAttributes;
import unnamed.ViewFinder;

public final class BiddingReviewView extends LinearLayout {
    public static final int PLACEHOLDER_ZERO = 0;
    public final CacheHolder listViewBinding;
    public BidClickListener clickOnBidListener;
    public Bid previewBid;
    public boolean showPromptForNextBid;
    public List bids;
    public int dealerIndex;
    /**
     * Number of blank cells placed before the first bid, set by setBridgeScore from the dealer.
     */
    public int bidOffset;

    public BiddingReviewView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.bids = EmptyLists.EMPTY;
        View rootView = LayoutInflater.from(context).inflate(R.layout.bidding_review_view, this, false);

        this.addView(rootView);

        // missingId is advanced before each lookup, so if one fails the error names the first view
        // not found.
        int missingId = R.id.bid_prompt_south;
        if ((TextView) ViewFinder.findChildViewById(rootView, R.id.bid_prompt_south) != null) {
            missingId = R.id.east;
            if ((TextView) ViewFinder.findChildViewById(rootView, R.id.east) != null) {
                missingId = R.id.list_view;
                ListView listView = (ListView) ViewFinder.findChildViewById(rootView, R.id.list_view);
                if (listView != null) {
                    missingId = R.id.north;
                    if ((TextView) ViewFinder.findChildViewById(rootView, R.id.north) != null) {
                        missingId = R.id.west;
                        if ((TextView) ViewFinder.findChildViewById(rootView, R.id.west) != null) {
                            this.listViewBinding = new CacheHolder(listView, (byte) 3);
                            this.dealerIndex = 0;

                            // Attribute index 1 holds the dealer index (default 0) and index 0
                            // holds the bids text; null text becomes "" so parseBids always gets a
                            // string.
                            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttributes.attrsPair, 0, 0);

                            this.dealerIndex = typedArray.getInteger(1, 0);

                            String bidsText = typedArray.getString(0);
                            if (bidsText == null) {
                                bidsText = "";
                            }

                            typedArray.recycle();

                            // bidOffset is still 0 here; setBridgeScore below sets the offset and
                            // renders again.
                            this.setBids(BidCompanion.parseBids(bidsText));
                            int boardNumber = this.dealerIndex + 1;
                            this.setBridgeScore(new ConfigEntry2(boardNumber));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the trailing throw null ends this path, so no object
        // is returned without listViewBinding.
        Failures.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        throw null;
    }

    public final void updateBidDisplay() {
        List bidStrings = new ArrayList();
        // Example: bidOffset 1 with three bids gives four cells, one blank and then the three
        // bids.
        int bidCount = this.bidOffset + this.bids.size();

        for(int i = 0; i < bidCount; ++i) {
            if (i < this.bidOffset) {
                bidStrings.add(" ");
            } else {
                bidStrings.add(((Bid) this.bids.get(i - this.bidOffset)).toUnicodeString());
            }
        }

        // A preview bid takes the place of the prompt, so at most one extra cell is added.
        Bid preview = this.previewBid;
        if (preview != null) {
            bidStrings.add(preview.toUnicodeString());
        } else if (this.showPromptForNextBid) {
            bidStrings.add("?");
        }

        // Pad to full rows of four seats
        while(bidStrings.size() % 4 != 0) {
            bidStrings.add(" ");
        }

        // Example: one blank, three bids and "?" make 5 cells, padded to 8, giving rows 0 and 1.
        IndexRange rowRange = RangeUtil.until(0, bidStrings.size() / 4);
        int size = Iterables.sizeOrDefault(rowRange, 10);
        ArrayList rows = new ArrayList(size);
        Iterator rowIterator = rowRange.iterator();

        while(true) {
            IndexRangeIterator rangeIterator = (IndexRangeIterator) rowIterator;
            if (!rangeIterator.hasNext) {
                break;
            }
            // Shifting left by 2 multiplies the row index by four, so row 1 covers cells 4 to 7;
            // BidRowFormatter reads those cells from bidStrings and join links them with ":".
            int rowStart = rangeIterator.nextInt() << 2;
            rows.add(CollectionUtils.join(RangeUtil.until(rowStart, rowStart + 4), ":", null, null, new BidRowFormatter(bidStrings, (byte)0), 30));
        }

        ListView listView = (ListView) this.listViewBinding.content;
        // A new adapter is built on every render, and the handler bound here is given this view
        // for row clicks.
        BidListAdapter adapter = new BidListAdapter(rows, listView);
        adapter.onBidClick = new BidClickHandler(this, (byte)12);
        listView.setAdapter(adapter);

        // Selects the last row so the latest bids stay in view.
        listView.setSelection(rows.size() - 1);
    }

    public final void setBids(List<? extends Bid> bids) {
        this.bids = bids;
        this.updateBidDisplay();
    }

    public final void setBridgeScore(ConfigEntry2 bridgeScore) {
        // Example: major 5 gives dealer 0 and offset 1, and major 4 gives dealer 3 and offset 0.
        // Java's % keeps a negative sign, so major must be at least 1 to give a dealer from 0 to
        // 3.
        this.dealerIndex = (bridgeScore.major - 1) % 4;
        this.bidOffset = (this.dealerIndex + 1) % 4;
        this.updateBidDisplay();
    }

    public final void setClickOnBidListener(final BidClickListener listener) {
        // Only stores the listener; nothing is redrawn.
        this.clickOnBidListener = listener;
    }

    public final void setPreviewBid(Bid bid) {
        this.previewBid = bid;
        this.updateBidDisplay();
    }

    public final void setShowPromptForNextBid(boolean show) {
        this.showPromptForNextBid = show;
        this.updateBidDisplay();
    }
}
