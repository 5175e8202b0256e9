/*
 * Fills three text views straight from the fragment arguments and routes the more-info tap to
 * whatever hintListener holds when it is tapped. requireArguments throws IllegalStateException
 * when the fragment has no arguments, and a missing key yields null, which shows as empty text.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.briteren.android.bridge.R;

/**
 * Shows one call and its explanation (arguments ARGS_BID and ARGS_EXPLANATION) over the bidding
 * assistant, and the advised next call with its explanation (ARGS_ADVICE, none once the auction
 * is over); hintListener tells what the hint was shown for, and its "more" opens the explanations
 * of the auction.
 */
public final class BiddingHintFragment extends Fragment {
    public HintActionCallback hintListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves adding the view to the container to the fragment
        // manager.
        View root = inflater.inflate(R.layout.bidding_hint_fragment, container, false);
        ((TextView) root.findViewById(R.id.bidding_hint_bid)).setText(requireArguments().getString("ARGS_BID"));
        ((TextView) root.findViewById(R.id.bidding_hint_explanation))
                .setText(requireArguments().getString("ARGS_EXPLANATION"));
        ((TextView) root.findViewById(R.id.bidding_hint_advice)).setText(requireArguments().getString("ARGS_ADVICE"));
        // hintListener is read when the tap happens, not when the view is built, so setting it
        // after onCreateView still takes effect.
        root.findViewById(R.id.bidding_hint_more_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A hint restored without its activity's listener has nothing to open.
                if (hintListener != null) {
                    hintListener.showMoreInfo();
                }
            }
        });
        return root;
    }
}
