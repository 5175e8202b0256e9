/*
 * Produces one value for the hand-score screen, chosen by the type code given at construction.
 * Code 0 gives the activity-scoped screen view model, 1 the practice auction with its contract, 2
 * the duplicate round result argument, 3 the game config from the options argument, and any other
 * code the player index argument. The auction path shares a static cache keyed by options and
 * path.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.briteren.bridge.ai.BridgeCppWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public final class BridgeStateLoader implements Action {
   public final byte type;
   public final BiddingPracticeHandScoreFragment host;

   public BridgeStateLoader(BiddingPracticeHandScoreFragment host, byte type) {
      this.type = type;
      this.host = host;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0 -> {
            HostActivity activity = this.host.requireHostActivity();
            // Using the activity's store gives every fragment of that activity the same view model
            // instance.
            return (new ViewModelProvider(activity.getViewModelStore(), activity.getDefaultViewModelProviderFactory(), activity.getDefaultViewModelCreationExtras())).get(BiddingPracticeHandScoreFragment.ScreenState.class);
         }
         case 1 -> {
            BridgeGameConfig config = (BridgeGameConfig)this.host.scoreLazy.getValue();
            ConfigEntry2 options = this.host.getHandState().board;
            PathList path = this.host.getHandState().path;
            // Reuse the cached auction when it was computed for the same options and path.
            AuctionResult cached = AdsSettings.cachedAuction;
            // Options are compared first, then path; both must match to reuse.
            if (StringUtil.areEqual(cached != null ? cached.options : null, options)) {
               AuctionResult cachedAgain = AdsSettings.cachedAuction;
               if (StringUtil.areEqual(cachedAgain != null ? cachedAgain.path : null, path)) {
                  AuctionResult result = AdsSettings.cachedAuction;
                  Objects.requireNonNull(result);
                  return result;
               }
            }

            // The engine's reply is read as space-separated calls by parseBids.
            String bidsText = (new BridgeCppWrapper(config)).runCommand("bd|" + path + ";" + options);
            ArrayList bids = BidCompanion.parseBids(bidsText);
            // Dealer index comes from the board number: major 1 gives 0, 4 gives 3, and 5 wraps to
            // 0.
            Contract contract = BidCompanion.computeContract((options.major - 1) % 4, bids);
            Objects.requireNonNull(contract);
            // Each miss overwrites the cache with this auction before returning it.
            AuctionResult result = AdsSettings.cachedAuction = new AuctionResult(config, options, path, bids, contract);
            return result;
         }
         case 2 -> {
            Serializable serializable = EnumEntries.getSerializableCompat(this.host.requireArgs(), "ARG_DUPLICATE_ROUND_SCORE", DuplicateResult.class);
            Object result = null;
            if (serializable != null) {
               result = (DuplicateResult)serializable;
            } else {
               // A missing argument is reported and null is returned.
               AppLogger.reportFailure("Required value was null.");
            }

            return result;
         }
         case 3 -> {
            // A missing options string throws.
            return new BridgeGameConfig(Objects.requireNonNull(this.host.requireArgs().getString("ARG_OPTIONS")));
         }
         default -> {
            return this.host.requireArgs().getInt("ARG_MY_PLAYER_INDEX");
         }
      }
   }
}
