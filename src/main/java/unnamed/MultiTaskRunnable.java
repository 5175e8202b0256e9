/*
 * One Runnable that carries several unrelated deferred tasks, chosen by the type byte. Each case
 * casts target and argument to the types it needs, so a runnable built with a mismatched pair
 * fails with ClassCastException when run. The index field has a different role in each case: a bid
 * count, a request code, a text size in pixels, or a ViewState value and player position. Type
 * bytes outside 0 to 4 all reach the SDK callback in the default branch.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

import com.briteren.android.bridge.BiddingAssistantActivity;
import com.briteren.android.bridge.BiddingExplanationActivity;
import com.briteren.android.cards.MoreGamesView;
import com.briteren.android.cards.layout.PlayFragment;
import com.unity3d.ads.InitializationListener;
import com.unity3d.services.core.properties.SdkProperties;

import java.util.List;

public final class MultiTaskRunnable implements Runnable {
   public final Object target;
   public final Object argument;
   public final int index;
   public final byte type;

   public MultiTaskRunnable(Object obj, Object obj2, int i, byte b) {
      this.type = b;
      this.target = obj;
      this.argument = obj2;
      this.index = i;
   }

   /**
    * Differs from the other constructor only in argument order; both fill the same four fields.
    */
   public MultiTaskRunnable(Object obj, int i, Object obj2, byte b) {
      this.type = b;
      this.target = obj;
      this.index = i;
      this.argument = obj2;
   }

   @Override // java.lang.Runnable
   public final void run() {
      byte type = this.type;
      PassMove move = null;
      Object next = null;
      Object argument = this.argument;
      int index = this.index;
      Object target = this.target;
      switch (type) {
         case 0:
            BiddingAssistantActivity biddingAssistantActivity = (BiddingAssistantActivity) target;
            ConfigEntry2 configEntry2 = (ConfigEntry2) argument;
            Analytics.logEvent("menu", "content", "menu_bid_hint_more_info");
            BridgeGameConfig bridgeGameConfig = biddingAssistantActivity.options;
            // If throwUninitializedProperty returns instead of throwing, throw null still ends the
            // branch with a NullPointerException.
            if (bridgeGameConfig == null) {
               StringUtil.throwUninitializedProperty("options");
               throw null;
            }
            // Only the first index bids are sent; for example, index 3 passes bids 0 to 2 joined
            // by spaces. An index above the list size makes subList throw.
            List listSubList = biddingAssistantActivity.bids.subList(0, index);
            // Calling getClass throws NullPointerException if subList gave null.
            listSubList.getClass();
            Intent intent = new Intent(biddingAssistantActivity, BiddingExplanationActivity.class);
            intent.putExtra("ARG_OPTIONS", bridgeGameConfig.toString());
            // (a Kotlin null check of the bids' companion stood here: nothing to do in Java)
            intent.putExtra("ARG_BIDS", CollectionUtils.joinToString(listSubList, " ", null, null, null, 62));
            intent.putExtra("ARG_BRIDGE_SCORE", configEntry2.toString());
            biddingAssistantActivity.startActivity(intent);
            return;
         case 1:
            // A launch's synchronous result: the registry's dispatchResult (inlined here, on its
            // private maps) hands it to the registered callback or keeps it until one registers.
            ActivityResultRegistry registry = (ActivityResultRegistry) target;
            Object result = ((ActivityResultContract.SynchronousResult) argument).getValue();
            registry.dispatchResult(index, result);
            break;
         case 2:
            ActivityResultRegistry senderRegistry = (ActivityResultRegistry) target;
            Intent intentPutExtra = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) argument);
            // Result code 0 is Activity.RESULT_CANCELED; the SendIntentException rides in the
            // extra so the registered callback can see why the send failed.
            senderRegistry.dispatchResult(index, 0, intentPutExtra);
            break;
         case 3:
            TextView textView = (TextView) target;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) argument;
            int startIndex = MoreGamesView.startIndex;
            textView.setLayoutParams(layoutParams);
            // Sets the size in raw pixels to 85 percent of index; for example, index 40 gives 34
            // px.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (index * 0.85d));
            break;
         case 4:
            PlayFragment playFragment = (PlayFragment) target;
            GameState gameState = (GameState) argument;
            // Stops before touching the progress dialog, flags or table when isActivityGone
            // reports true.
            if (playFragment.isActivityGone()) {
                return;
            }
            ((PreferencesActivityBase) playFragment.P()).dismissProgress(playFragment.savedRequestId);
            playFragment.gameRunnerBusy = true;
            // Stores a new ViewState built from index and the incoming state; it must be set
            // before the table is redrawn below.
            playFragment.trickState = new ViewState(index, gameState);
            playFragment.getPreferences();
            playFragment.getGameOptions();
            PassState intGroups = gameState.passState;
            GamePhase gameStage = gameState.phase;
            // In the passPass phase, a player at index with an empty card list gets an empty
            // PassMove built automatically; for example, cardsPerPlayer.get(index) of size 0 skips
            // the prompt.
            if (gameStage == GamePhase.passPass && intGroups != null && ((List) intGroups.cardsPerPlayer.get(index)).size() == 0) {
               move = new PassMove(index, gameStage, EmptyLists.INSTANCE);
               next = move;
            }
            // next and move are the same object, so this only tests whether the automatic pass was
            // built.
            if (next != null) {
               playFragment.playMove(move);
            } else {
               // Redraws the table, then handles the new state (a prompt for the user's move).
               playFragment.refreshTable();
               playFragment.onGameStateChanged();
            }
            // Runs on both branches so the menu reflects the new state.
            playFragment.P().invalidateOptionsMenu();
            return;
         default:
            // Every type byte outside 0 to 4 reaches this call, with argument as the message
            // string.
            SdkProperties.d((InitializationListener) target, index, (String) argument);
            return;
      }
   }
}
