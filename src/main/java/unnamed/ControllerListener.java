package unnamed;

import com.briteren.android.bridge.BridgePlayActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ControllerListener implements ResultListener2, PlayListener {
    public final PlayFragment owner;


    public ControllerListener(PlayFragment playFragment) {
        this.owner = playFragment;
    }


    @Override
    public final void onIndexChanged(int value) {
        PlayFragment playFragment = this.owner;
        ArrayList hands = playFragment.getViewModel().hands;

        if (hands == null) {
            return;
        }

        ConfigEntry2 settings = new ConfigEntry2(playFragment.getViewModel().settings);
        BridgeResult bridgeResult = new CodedWriter(playFragment.getViewModel().board).evaluate(settings, CollectionUtils.take(value + 1, hands));

        int defaultSpeedProgress = BridgePlayActivity.DEFAULT_INDEX;
        PackageUtils.show(playFragment.P(), playFragment.getViewModel().board, settings, CollectionUtils.take(value, hands), bridgeResult.first, bridgeResult.second);
    }


    @Override
    public final void onResult(CardSet input) {
        ProfileHolder userProfile = owner.getViewModel();
        Card userInput = input.getCard();
        userInput.getClass();

        if (((SettingsSnapshot) userProfile.uiState.getValue()).state.locked) {
            return;
        }

        List cards = ((SettingsSnapshot) userProfile.uiState.getValue()).state.cards;
        if (cards != null && cards.isEmpty()) {
            return;
        }

        Iterator iterator = cards.iterator();

        do {
            if (!iterator.hasNext()) {
                return;
            }
            CardToken cardToken = (CardToken) iterator.next();

            if (cardToken.card != userInput) {
                continue;
            }

            userProfile.playCard(userInput);
            userProfile.requestMove(AiMoveType.EVALUATE);
            return;
        } while (true);
    }
}
