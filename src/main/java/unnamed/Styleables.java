/*
 * Gathers the attribute arrays of six custom views of the card game under short constant names, so
 * each view reads its XML attributes from one place.
 */
package unnamed;

import com.briteren.android.bridge.R;

/**
 * The styleable attribute arrays of the game's views, under the names the views use.
 */
public final class Styleables {
    public static final int[] COLORED_OUTLINED_SUIT = R.styleable.ColoredOutlinedSuit;
    public static final int[] CARD_VIEW = R.styleable.CardView;
    public static final int[] BID_VIEW = R.styleable.BidView;
    public static final int[] CONTRACT_VIEW = R.styleable.ContractView;
    public static final int[] CONTRACT_SECTION_VIEW = R.styleable.ContractSectionView;
    public static final int[] SUIT_VIEW = R.styleable.SuitView;

    /**
     * Private constructor: only the constants are used.
     */
    private Styleables() {
    }
}
