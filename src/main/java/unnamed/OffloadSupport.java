/*
 * Stores three boolean flags and decides from them whether a menu item is enabled. With the first
 * flag off, every item is enabled. With it on, a fixed set of items stays enabled, the replay and
 * analysis items follow the second flag, share needs the second or third flag, save-to-PBN-file
 * follows the third, and any other ID is disabled.
 */
package unnamed;

import com.briteren.android.bridge.R;

public final class OffloadSupport {
  public boolean primaryFormatSupported;
  public boolean secondaryFormatSupported;
  public boolean secondaryOffloadEnabled;

  public OffloadSupport() {
    this.primaryFormatSupported = false;
    this.secondaryFormatSupported = false;
    this.secondaryOffloadEnabled = false;
  }

  public OffloadSupport(boolean offloadSupported, boolean offloadAudioRecognition,
      boolean muteOffloadState) {
    this.primaryFormatSupported = offloadSupported;
    this.secondaryFormatSupported = offloadAudioRecognition;
    this.secondaryOffloadEnabled = muteOffloadState;
  }

  /**
   * Example: flags (true, false, true) enable action_share through the third flag, disable
   * action_play_log, and disable an unlisted ID.
   */
  public final boolean isMenuItemEnabled(int menuItemId) {
    boolean primary = primaryFormatSupported;
    boolean secondary = secondaryFormatSupported;
    boolean mute = secondaryOffloadEnabled;

    if (!primary ||
        //always allowed
        (menuItemId == R.id.action_scores || menuItemId == R.id.action_settings ||
            menuItemId == android.R.id.home || menuItemId == R.id.action_play_exit ||
            menuItemId == R.id.action_claim || menuItemId == R.id.action_last_trick ||
            menuItemId == R.id.action_show_bidding)) {
      return true;
    }

    if (menuItemId == R.id.action_play_log ||
        menuItemId == R.id.action_double_dummy_analysis ||
        menuItemId == R.id.action_replay_submenu ||
        menuItemId == R.id.action_replay_deal || menuItemId == R.id.action_replay_deal_play_only ||
        menuItemId == R.id.action_edit_and_replay_deal) {
      return secondary;
    }

    if (menuItemId == R.id.action_share) {
      // Share requires at least one of the feature flags to be enabled
      return secondary || mute;
    }
    if (menuItemId == R.id.action_save_to_pbn_file) {
      return mute;
    }

    return false;
  }

  /**
   * Leaves all three flags at false, so isMenuItemEnabled returns true for every item.
   */
  public OffloadSupport(int value) {
  }
}
