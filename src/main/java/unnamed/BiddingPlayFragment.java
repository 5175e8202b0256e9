package unnamed;

import com.briteren.android.cards.layout.PlayFragment;

/**
 * The play screen of games whose bid box stays above the south hand through the auction:
 * clearing the prompts for a state leaves that container alone while bidding. The bridge screen
 * (BridgePlayFragment) extends PlayFragment itself.
 */
public abstract class BiddingPlayFragment extends PlayFragment {
}
