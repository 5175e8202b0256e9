package unnamed;

import com.briteren.android.bridge.R;

/**
 * The play menu's matchpoint restrictions. A matchpoint deal is compared with other players', so
 * while it is being played nothing may reveal the hands or replay them; once the hand (or the
 * game) is over every item is allowed again.
 */
public final class MenuState {
    public boolean matchpoint;
    public boolean matchpointHandOver;
    public boolean matchpointGameOver;

    public final boolean isAllowed(int itemId) {
        if (!matchpoint || matchpointHandOver || matchpointGameOver) {
            return true;
        }
        return itemId != R.id.action_hint && itemId != R.id.action_double_dummy_analysis
                && itemId != R.id.action_replay_submenu && itemId != R.id.action_replay_deal
                && itemId != R.id.action_replay_deal_play_only && itemId != R.id.action_replay_deal_watch_ai
                && itemId != R.id.action_edit_and_replay_deal && itemId != R.id.action_share
                && itemId != R.id.action_save_to_pbn_file && itemId != R.id.action_skip_hand;
    }
}
