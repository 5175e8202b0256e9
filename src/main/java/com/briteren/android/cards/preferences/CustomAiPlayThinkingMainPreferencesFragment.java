/*
 * Extends the bidding-aggressiveness screen, keeping its other behaviour, but swaps in the custom
 * AI computer-players section XML.
 */
package com.briteren.android.cards.preferences;

/**
 * Root settings screen for a game whose computer players also think about their play: its
 * computer-players section adds the custom AI levels (per seat bid and play thinking).
 */
public class CustomAiPlayThinkingMainPreferencesFragment extends CustomAiBiddingAggressivenessWithShowAnalyzeBidOptionMainPreferencesFragment {

    @Override
    public int getComputerPlayersSectionXml() {
        return com.briteren.android.bridge.R.xml.main_preferences_section_computer_players_custom_ai;
    }
}
