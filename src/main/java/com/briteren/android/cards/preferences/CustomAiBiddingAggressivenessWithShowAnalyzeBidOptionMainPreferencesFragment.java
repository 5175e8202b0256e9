/*
 * Overrides only the XML section that builds the computer-players part of the root settings;
 * everything else comes from MainPreferencesFragment.
 */
package com.briteren.android.cards.preferences;

/**
 * Root settings screen whose computer-players section has the bidding aggressiveness setting and
 * whose learning features keep the analyze-bid option (MainPreferencesFragment removes it for
 * every other screen).
 */
public class CustomAiBiddingAggressivenessWithShowAnalyzeBidOptionMainPreferencesFragment extends MainPreferencesFragment {

    @Override
    public int getComputerPlayersSectionXml() {
        return com.briteren.android.bridge.R.xml.main_preferences_section_computer_players_bidding_aggressiveness;
    }
}
