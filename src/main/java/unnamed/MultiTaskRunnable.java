package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.widget.LinearLayout;
import android.widget.TextView;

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

   public MultiTaskRunnable(Object obj, int i, Object obj2, byte b) {
      this.type = b;
      this.target = obj;
      this.index = i;
      this.argument = obj2;
   }

   @Override // java.lang.Runnable
   public final void run() {
      byte type = this.type;
      PlayerMove move = null;
      Object next = null;
      Object argument = this.argument;
      int index = this.index;
      Object target = this.target;
      switch (type) {
         case 0:
            BiddingAssistantActivity biddingAssistantActivity = (BiddingAssistantActivity) target;
            ConfigEntry2 configEntry2 = (ConfigEntry2) argument;
            AnalyticsHelper.logEvent("menu", "content", "menu_bid_hint_more_info");
            BridgeGameConfig bridgeGameConfig = biddingAssistantActivity.options;
            if (bridgeGameConfig == null) {
               StringUtil.throwUninitializedProperty("options");
               throw null;
            }
            List listSubList = biddingAssistantActivity.bids.subList(0, index);
            listSubList.getClass();
            Intent intent = new Intent(biddingAssistantActivity, BiddingExplanationActivity.class);
            intent.putExtra("ARG_OPTIONS", bridgeGameConfig.toString());
            GameService.Companion.getClass();
            intent.putExtra("ARG_BIDS", CollectionUtils.joinToString(listSubList, " ", null, null, null, 62));
            intent.putExtra("ARG_BRIDGE_SCORE", configEntry2.toString());
            biddingAssistantActivity.startActivity(intent);
            return;
         case 1:
            ResultRegistryImpl registry = (ResultRegistryImpl) target;
            Object result = ((ResultWrapper) argument).value;
            String key = (String) registry.requestKeys.get(index);
            if (key != null) {
               CallbackEntry entry = (CallbackEntry) registry.callbacks.get(key);
               if ((entry != null ? entry.callback : next) != null) {
                  ResultCallback callback = entry.callback;
                  if (registry.launchedKeys.remove(key)) {
                     callback.onActivityResult(result);
                  }
               } else {
                  registry.pendingResults.remove(key);
                  registry.parsedResults.put(key, result);
               }
            }
            break;
         case 2:
            ResultRegistryImpl senderRegistry = (ResultRegistryImpl) target;
            Intent intentPutExtra = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) argument);
            senderRegistry.dispatchResult(index, 0, intentPutExtra);
            break;
         case 3:
            TextView textView = (TextView) target;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) argument;
            int startIndex = MoreGamesView.startIndex;
            textView.setLayoutParams(layoutParams);
            textView.setTextSize(0, (float) (index * 0.85d));
            break;
         case 4:
            PlayFragment playFragment = (PlayFragment) target;
            GameState gameState = (GameState) argument;
            if (playFragment.isActivityGone()) {
                return;
            }
            ((PreferencesActivityBase) playFragment.P()).dismissProgress(playFragment.savedRequestId);
            playFragment.gameRunnerBusy = true;
            playFragment.trickState = new TrickState(index, gameState);
            playFragment.getPreferences();
            playFragment.getGameOptions();
            IntGroups intGroups = gameState.playerGroups;
            GameStage gameStage = gameState.stage;
            if (gameStage == GameStage.passPass && intGroups != null && ((List) intGroups.groups.get(index)).size() == 0) {
               move = new PlayerMove(index, gameStage, EmptyLists.INSTANCE);
               next = move;
            }
            if (next != null) {
               playFragment.playMove(move);
            } else {
               playFragment.refreshTableLayout();
            }
            playFragment.P().invalidateOptionsMenu();
            return;
         default:
            SdkProperties.d((InitializationListener) target, index, (String) argument);
            return;
      }
   }
}
