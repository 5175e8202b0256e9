package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Shows one call and its explanation (arguments ARGS_BID and ARGS_EXPLANATION) over the bidding
 * assistant; hintListener tells what the hint was shown for.
 */
public final class BiddingHintFragment extends Fragment {
    public HintActionCallback hintListener;
}
