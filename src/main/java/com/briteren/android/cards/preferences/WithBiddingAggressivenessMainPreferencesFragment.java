package com.briteren.android.cards.preferences;

/**
 * Uses the computer-players section variant that also contains the bidding aggressiveness setting.
 */
public class WithBiddingAggressivenessMainPreferencesFragment extends MainPreferencesFragment {
    /**
     * @return the computer players preferences section including the bidding aggressiveness
     */
    @Override
    public final int getComputerPlayersSectionXml() {
        return com.briteren.android.bridge.R.xml.main_preferences_section_computer_players_bidding_aggressiveness;
    }
}
