/*
 * Shows an explained list of the calls in an auction, along with a review view of the same
 * auction. Four lazy values, each from a BiddingExplanationSupplier with its own tag, supply the
 * explanations, board pair, calls and hand summary. onCreate reads three of them to fill the
 * recycler list and the review view.
 */
package com.briteren.android.bridge;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briteren.android.bridge.layout.BiddingReviewView;

import java.util.List;

import unnamed.BidExplanationAdapter;
import unnamed.BiddingExplanationSupplier;
import unnamed.ConfigEntry2;
import unnamed.Lazy2;
import unnamed.PreferencesActivityBase;

public final class BiddingExplanationActivity extends PreferencesActivityBase {
    public static final int DEFAULT_INDEX = 0;
    /**
     * All four values share one supplier class with different tag bytes, and each is computed when
     * getValue is first called.
     */
    public final Lazy2 bids = new Lazy2(new BiddingExplanationSupplier(this, (byte) 2));
    public final Lazy2 bridgeScore = new Lazy2(new BiddingExplanationSupplier(this, (byte) 3));
    public final Lazy2 explanations = new Lazy2(new BiddingExplanationSupplier(this, (byte) 0));
    public final Lazy2 handSummary = new Lazy2(new BiddingExplanationSupplier(this, (byte) 1));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.common_toolbar_activity);
        setContentLayout(R.layout.bid_explanations_activity);

        RecyclerView recyclerView = findViewById(R.id.bid_explanations_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the list as computed once; it is not recomputed later.
        recyclerView.setAdapter(new BidExplanationAdapter((List) explanations.getValue()));

        BiddingReviewView biddingReview = findViewById(R.id.bid_explanations_bidding_review_view);
        biddingReview.setBridgeScore((ConfigEntry2) bridgeScore.getValue());
        biddingReview.setBids((List) bids.getValue());
        biddingReview.setShowPromptForNextBid(true);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        item.getClass();
        int id = item.getItemId();
        // Home and exit both finish; other items go to the base class.
        if (id != android.R.id.home && id != R.id.action_exit) {
            return super.onOptionsItemSelected(item);
        } else {
            this.finish();
            return true;
        }
    }
}
