/*
 * Answers the table's display and control questions from the user's preferences and the game's
 * options. The visibility and play-all answers come from HandViewSettings. isReviewMode and
 * isCardCounterDisabled can be overridden and are false here, so a subclass that turns review mode
 * on also makes showsAllHands and showsAllPlayers true.
 */
package unnamed;

import android.content.res.Configuration;

/**
 * What the card table shows and who may act, for the game being played: the settings it was
 * started from and the game's options. The play screen shows the user's own seat and plays it,
 * and the other hands as the play menu's View hands and Play all hands set them (HandViewSettings);
 * the bridge table's settings (GameEngine) add the bridge choices.
 */
public class GameUiSettings extends HandViewSettings {
    public final AppPreferences settings;
    public final BaseSettings options;

    public GameUiSettings(AppPreferences settings, BaseSettings options) {
        super(settings, false);
        this.settings = settings;
        this.options = options;
    }

    // A review of a finished game shows every hand and asks for hints only when asked.
    public boolean isReviewMode() {
        return false;
    }

    /**
     * Any seat may be played exactly when the play-all-hands setting is on.
     */
    public final boolean allowAnyPlayer() {
        return isPlayAllHands();
    }

    public final boolean showsAllHands() {
        return isShowAllHands() || isReviewMode();
    }

    public final boolean showsAllPlayers() {
        return isReviewMode();
    }

    // Whether the game turns the card counter off whatever the preference says; none here does.
    public boolean isCardCounterDisabled() {
        return false;
    }

    public final boolean isHandsVisible() {
        // Gives the same answer as showsAllHands under a second name.
        return showsAllHands();
    }

    // Phones narrower than 360dp get the small prompts.
    public final boolean isCompactScreen() {
        // Uses the configuration's smallest width, so the answer is the same in either
        // orientation: 320dp gives true and 360dp gives false.
        Configuration configuration = settings.context.getResources().getConfiguration();
        return configuration.smallestScreenWidthDp < 360;
    }
}
