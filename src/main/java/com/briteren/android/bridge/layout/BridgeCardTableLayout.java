/*
 * Renders a four-seat bridge table as an Android view and resizes its hands and trick area to suit
 * the game state. The constructor inflates the table layout and checks every required child view,
 * keeping seven of them in a CardTableViews holder. onFinishInflate hides the info widgets and
 * records the starting sizes of the north, west and east hands and the trick area.
 * updateGameSpecificUi reads sort and display preferences, works out which hand shows as dummy and
 * how each hand is drawn, then stores the west/east dummy flags and resizes north. onLayout later
 * uses those flags and starting sizes to size the side hands and fit the trick square between the
 * hands.
 */
package com.briteren.android.bridge.layout;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briteren.android.bridge.R;
import com.briteren.android.bridge.playanalysis.HcpView;
import com.briteren.android.bridge.playanalysis.OptimalTricksMatrixView;
import com.briteren.android.cards.layout.BaseCardTableLayout;
import com.briteren.android.cards.layout.CardCounterView;
import com.briteren.android.cards.layout.HandLayout;
import com.briteren.android.cards.layout.TrickLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.AppFlags;
import unnamed.AppPreferences;
import unnamed.AppPreferencesProvider;
import unnamed.Action;
import unnamed.BridgeSettings;
import unnamed.CardImages;
import unnamed.CardSet;
import unnamed.CardSizeType;
import unnamed.Card;
import unnamed.CollectionUtils;
import unnamed.ClaimState;
import unnamed.ClaimVote;
import unnamed.Contract;
import unnamed.ContractClickListener;
import unnamed.Failures;
import unnamed.GameEngine;
import unnamed.GamePhase;
import unnamed.GameUiSettings;
import unnamed.HandSortConfig;
import unnamed.PlayFromType;
import unnamed.PreferenceWriter;
import unnamed.RankSortType;
import unnamed.RenderContext;
import unnamed.ReviewRenderContext;
import unnamed.Seat;
import unnamed.Suit2;
import unnamed.SuitSortType;
import unnamed.TrumpLocationType;
import unnamed.CardTableViews;
import unnamed.EmptyLists;
import unnamed.ArrayValidator;

/**
 * Seat positions come from getMyPlayerIndex and isSeatingRotated: bottom, top, left and right are
 * all derived from those two on every call, so nothing about seating is cached.
 */
public final class BridgeCardTableLayout extends BaseCardTableLayout {

    /**
     * Holds the views the constructor checked and bound; other children are found again with
     * findViewById each time they are needed.
     */
    public final CardTableViews views;

    /**
     * Inflates card_table_layout into this view, then checks each required child in turn. Any
     * missing one ends construction with an error naming its resource.
     */
    public BridgeCardTableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.card_table_layout, this);

        // Binds the inflated views; the id of the first missing one is reported
        int missingId = R.id.above_south_hand_fragment_container;
        // Each check first stores its id in missingId and breaks out of the labelled block when
        // the view is absent. Falling out of the block therefore always reports the last id tried,
        // while full success returns before the failure code is reached.
        bind: {
            if ((RelativeLayout) ArrayValidator.findChildViewById(this, R.id.above_south_hand_fragment_container) == null) {
                break bind;
            }
            missingId = R.id.between_hands_fragment_container;
            if ((RelativeLayout) ArrayValidator.findChildViewById(this, R.id.between_hands_fragment_container) == null) {
                break bind;
            }
            missingId = R.id.center_information_text;
            TextView centerInformationText = (TextView) ArrayValidator.findChildViewById(this, R.id.center_information_text);
            if (centerInformationText == null) {
                break bind;
            }
            missingId = R.id.centered_fragment_container;
            if ((RelativeLayout) ArrayValidator.findChildViewById(this, R.id.centered_fragment_container) == null) {
                break bind;
            }
            missingId = R.id.east_hand;
            if ((HandLayout) ArrayValidator.findChildViewById(this, R.id.east_hand) == null) {
                break bind;
            }
            missingId = R.id.full_layout_info_fragment_container;
            if ((RelativeLayout) ArrayValidator.findChildViewById(this, R.id.full_layout_info_fragment_container) == null) {
                break bind;
            }
            missingId = R.id.full_layout_secondary_info_fragment_container;
            if ((RelativeLayout) ArrayValidator.findChildViewById(this, R.id.full_layout_secondary_info_fragment_container) == null) {
                break bind;
            }
            missingId = R.id.north_hand;
            if ((HandLayout) ArrayValidator.findChildViewById(this, R.id.north_hand) == null) {
                break bind;
            }
            // The north hand container is looked up without a check and without updating
            // missingId, so it may be null and is stored as found.
            FrameLayout northHandContainer = (FrameLayout) ArrayValidator.findChildViewById(this, R.id.north_hand_container);
            missingId = R.id.south_hand;
            if ((HandLayout) ArrayValidator.findChildViewById(this, R.id.south_hand) == null) {
                break bind;
            }
            missingId = R.id.table_card_counter_view;
            if ((CardCounterView) ArrayValidator.findChildViewById(this, R.id.table_card_counter_view) == null) {
                break bind;
            }
            missingId = R.id.table_hcp_view;
            if ((HcpView) ArrayValidator.findChildViewById(this, R.id.table_hcp_view) == null) {
                break bind;
            }
            missingId = R.id.table_info_direction_arrow;
            ImageView directionArrow = (ImageView) ArrayValidator.findChildViewById(this, R.id.table_info_direction_arrow);
            if (directionArrow == null) {
                break bind;
            }
            missingId = R.id.table_info_high_card_points;
            TextView highCardPoints = (TextView) ArrayValidator.findChildViewById(this, R.id.table_info_high_card_points);
            if (highCardPoints == null) {
                break bind;
            }
            missingId = R.id.table_info_result_contract_section_view;
            CardTableContractSectionView resultContractSectionView = (CardTableContractSectionView) ArrayValidator.findChildViewById(this, R.id.table_info_result_contract_section_view);
            if (resultContractSectionView == null) {
                break bind;
            }
            missingId = R.id.table_info_solution_contract_section_view;
            CardTableContractSectionView solutionContractSectionView = (CardTableContractSectionView) ArrayValidator.findChildViewById(this, R.id.table_info_solution_contract_section_view);
            if (solutionContractSectionView == null) {
                break bind;
            }
            missingId = R.id.table_optimal_tricks_matrix_view;
            if ((OptimalTricksMatrixView) ArrayValidator.findChildViewById(this, R.id.table_optimal_tricks_matrix_view) == null) {
                break bind;
            }
            missingId = R.id.trick;
            TrickLayout trick = (TrickLayout) ArrayValidator.findChildViewById(this, R.id.trick);
            if (trick == null) {
                break bind;
            }
            missingId = R.id.west_hand;
            if ((HandLayout) ArrayValidator.findChildViewById(this, R.id.west_hand) == null) {
                break bind;
            }
            CardTableViews tableViews = new CardTableViews();
            tableViews.centerInformationText = centerInformationText;
            tableViews.northHandContainer = northHandContainer;
            tableViews.directionArrow = directionArrow;
            tableViews.highCardPoints = highCardPoints;
            tableViews.resultContractSectionView = resultContractSectionView;
            tableViews.solutionContractSectionView = solutionContractSectionView;
            tableViews.trick = trick;
            this.views = tableViews;
            return;
        }
        // Builds the message from the resource name of the view that was missing. If nullPointer
        // returns, the following throw null raises a NullPointerException, so construction never
        // completes and the final views field is never left unassigned.
        Failures.nullPointer("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        throw null;
    }

    /**
     * The partner sits two seats round the table; for example, index 3 gives (3 + 2) % 4 = 1.
     */
    private final int getPartnerPlayerIndex() {
        return (getMyPlayerIndex() + 2) % 4;
    }

    /**
     * Uses the measured size once it exists, and the screen's display metrics before the first
     * layout when width or height is still 0. For example, 2400 by 1080 pixels gives about 2.22.
     */
    private final float getSafeAreaAspectRatio() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = getWidth() > 0 ? getWidth() : displayMetrics.widthPixels;
        int height = getHeight() > 0 ? getHeight() : displayMetrics.heightPixels;
        return (float) width / height;
    }

    private final PlayFromType getWhenSouthIsDummy() {
        return getGameUiSettings().getWhenSouthIsDummy();
    }

    /**
     * A null argument hides the HCP text and a number shows it formatted. The text is only set
     * while visible, so a hidden view keeps its last text.
     */
    private final void setHighCardPointsDisplay(Integer points) {
        boolean showHcp = points != null;
        views.highCardPoints.setVisibility(!showHcp ? View.GONE : View.VISIBLE);
        if (showHcp) {
            views.highCardPoints.setText(getContext().getString(R.string.table_info_high_card_points_display_format, points));
        }
    }

    /**
     * During live play this is true only when the phase is play (or waitForDuplicate), the
     * contract was not passed out, the partner is declarer, and the setting says to play from
     * north. In that case the table is turned so the partner's hand sits at the bottom. Without
     * live play state, a ReviewRenderContext whose bottom player differs from this player also
     * counts as rotated; every other case is false.
     */
    @Override
    public final boolean isSeatingRotated() {
        ReviewRenderContext playerRenderContext;
        if (!getHasGamePlayState()) {
            RenderContext gameRenderContext = getGameSpecificRenderContext();
            if (gameRenderContext instanceof ReviewRenderContext ) {
                playerRenderContext = (ReviewRenderContext)gameRenderContext;
            } else {
                playerRenderContext = null;
            }

            if (playerRenderContext != null) {
                return playerRenderContext.bottomPlayerIndex != getMyPlayerIndex();
            }
        } else {
            GamePhase p = getGamePlayState().phase;
            Contract contract = getGamePlayState().contract;
            // Outside the play phases the table is never rotated, so bidding and scoring always
            // show this player at the bottom.
            if (p.getMain() != GamePhase.MainPhase.play && p != GamePhase.waitForDuplicate) {
                return false;
            }
            if (!Contract.PASS_OUT.equals(contract) && contract.declarerIndex == getPartnerPlayerIndex() && getWhenSouthIsDummy() == PlayFromType.PLAY_FROM_NORTH) {
                return true;
            }
        }

        return false;
    }

    /**
     * Rebuilds hand sorting and display types for all four seats, then sets the dummy flags that
     * onLayout reads. It also changes the north hand and container heights right away.
     */
    @Override
    public final void updateGameSpecificUi() {
        GamePhase p;
        if (getHasGamePlayState()) {
            p = getGamePlayState().phase;
        }
        else {
            p = null;
        }
        // During waitForDuplicate and the two score phases nothing is redrawn, and the hands keep
        // whatever layout they last had.
        if (p != null) {
            if (p == GamePhase.waitForDuplicate || p == GamePhase.scoreStart || p == GamePhase.scoreEnd) {
                return;
            }
        }

        // The strain passed to sorting is the contract's trump suit, or NOTRUMP when there is no
        // contract or it was passed out.
        Contract contract = getContract();
        Suit2 strain;
        if (contract != null) {
            if (!Contract.PASS_OUT.equals(contract)) {
                strain = contract.trumpSuit;
            }
            else {
                strain = Suit2.NOTRUMP;
            }
        }
        else {
            strain = Suit2.NOTRUMP;
        }
        setupSortOrderOfHands(strain);
        // The north hand uses the partner sort preferences. Each read works the same way: a stored
        // key is parsed with valueOf, an absent key has the default written, and a stored value
        // that fails to parse (for example an unknown name, which makes valueOf throw) keeps the
        // default and writes it back.
        HandLayout northHandLayout = (HandLayout) handLayouts.get(Seat.NORTH.ordinal());
        AppPreferences appPreferences = getAppPreferences();
        RankSortType rankSortType = BridgeSettings.defaultRankSortType;
        SharedPreferences preferences = appPreferences.preferences;
        String defaultRankSortType = rankSortType.toString();
        try {
            if (preferences.getAll().containsKey("partnersRankSortType")) {
                rankSortType = RankSortType.valueOf(preferences.getString("partnersRankSortType", null));
            } else {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("partnersRankSortType", defaultRankSortType);
                editor.apply();
            }
        } catch (Exception e) {
            PreferenceWriter.putString(preferences, "partnersRankSortType", defaultRankSortType);
        }
        SuitSortType suitSortType = BridgeSettings.defaultSuitSortType;
        String defaultSuitSortType = suitSortType.toString();
        try {
            if (preferences.getAll().containsKey("partnersSuitSortType")) {
                suitSortType = SuitSortType.valueOf(preferences.getString("partnersSuitSortType", null));
            } else {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("partnersSuitSortType", defaultSuitSortType);
                editor.apply();
            }
        } catch (Exception e) {
            PreferenceWriter.putString(preferences, "partnersSuitSortType", defaultSuitSortType);
        }
        TrumpLocationType trumpLocationType = BridgeSettings.defaultTrumpLocationType;
        String defaultTrumpLocationType = trumpLocationType.toString();
        try {
            if (preferences.getAll().containsKey("partnersTrumpLocationType")) {
                trumpLocationType = TrumpLocationType.valueOf(preferences.getString("partnersTrumpLocationType", null));
            } else {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("partnersTrumpLocationType", defaultTrumpLocationType);
                editor.apply();
            }
        } catch (Exception e) {
            PreferenceWriter.putString(preferences, "partnersTrumpLocationType", defaultTrumpLocationType);
        }
        // Red/black alternation is a plain boolean that reads as false when the key is absent, so
        // it needs no default written.
        boolean alternateRedAndBlack = preferences.getBoolean("handSortingAlternateRedAndBlackSuits", false);
        // The strain goes into the config so trump placement follows the current contract.
        HandSortConfig handSortType = new HandSortConfig(rankSortType, suitSortType, trumpLocationType, strain, alternateRedAndBlack);
        northHandLayout.setHandSortType(handSortType);

        // Reads the same partner keys again. From this read only the suit order and the red/black
        // alternation reach the dummy config, because rank order and trump location are fixed in
        // it.
        AppPreferences dummyPreferences = getAppPreferences();
        RankSortType dummyRankSortType = BridgeSettings.defaultRankSortType;
        SharedPreferences dummySharedPreferences = dummyPreferences.preferences;
        String defaultDummyRankSortType = dummyRankSortType.toString();
        try {
            if (dummySharedPreferences.getAll().containsKey("partnersRankSortType")) {
                dummyRankSortType = RankSortType.valueOf(dummySharedPreferences.getString("partnersRankSortType", null));
            } else {
                SharedPreferences.Editor editor = dummySharedPreferences.edit();
                editor.putString("partnersRankSortType", defaultDummyRankSortType);
                editor.apply();
            }
        } catch (Exception e) {
            PreferenceWriter.putString(dummySharedPreferences, "partnersRankSortType", defaultDummyRankSortType);
        }
        SuitSortType dummySuitSortType = BridgeSettings.defaultSuitSortType;
        String defaultDummySuitSortType = dummySuitSortType.toString();
        try {
            if (dummySharedPreferences.getAll().containsKey("partnersSuitSortType")) {
                dummySuitSortType = SuitSortType.valueOf(dummySharedPreferences.getString("partnersSuitSortType", null));
            } else {
                SharedPreferences.Editor editor = dummySharedPreferences.edit();
                editor.putString("partnersSuitSortType", defaultDummySuitSortType);
                editor.apply();
            }
        } catch (Exception e) {
            PreferenceWriter.putString(dummySharedPreferences, "partnersSuitSortType", defaultDummySuitSortType);
        }
        TrumpLocationType dummyTrumpLocationType = BridgeSettings.defaultTrumpLocationType;
        String defaultDummyTrumpLocationType = dummyTrumpLocationType.toString();
        try {
            if (dummySharedPreferences.getAll().containsKey("partnersTrumpLocationType")) {
                dummyTrumpLocationType = TrumpLocationType.valueOf(dummySharedPreferences.getString("partnersTrumpLocationType", null));
            } else {
                SharedPreferences.Editor editor = dummySharedPreferences.edit();
                editor.putString("partnersTrumpLocationType", defaultDummyTrumpLocationType);
                editor.apply();
            }
        } catch (Exception e) {
            PreferenceWriter.putString(dummySharedPreferences, "partnersTrumpLocationType", defaultDummyTrumpLocationType);
        }
        boolean dummyAlternateRedAndBlack = dummySharedPreferences.getBoolean("handSortingAlternateRedAndBlackSuits", false);
        // Dummy hands always sort high to low with trumps on the left
        HandSortConfig dummySortType = new HandSortConfig(RankSortType.HIGH_LOW, dummySuitSortType, TrumpLocationType.LEFT, strain, dummyAlternateRedAndBlack);
        // Card lists exist only when there is a current deal and a card tracker. Otherwise every
        // hand is treated as empty in the seat loop below.
        List cardsByPlayer;
        if (getHasGamePlayState() && getGamePlayState().currentDeal != null && getGamePlayState().cardTracker != null) {
            cardsByPlayer = getGamePlayState().handsFor(isAnimationEnabled());
        }
        else {
            cardsByPlayer = null;
        }

        // In the play phase a contract is required and must not be a pass-out, or an
        // IllegalArgumentException is thrown. Outside play the contract is cleared, so no dummy
        // seat can be chosen.
        if ((p != null ? p.getMain() : null) == GamePhase.MainPhase.play) {
            if (contract == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (Contract.PASS_OUT.equals(contract)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        else {
            contract = null;
        }

        // The dummy display type follows the same read, write-default and repair pattern as the
        // sort keys.
        AppPreferences displayPreferences = getAppPreferences();
        CardSizeType dummyDisplayType = BridgeSettings.defaultCardSize;
        SharedPreferences displaySharedPreferences = displayPreferences.preferences;
        String defaultDummyDisplayType = dummyDisplayType.toString();
        try {
            if (displaySharedPreferences.getAll().containsKey("dummyDisplayType")) {
                dummyDisplayType = CardSizeType.valueOf(displaySharedPreferences.getString("dummyDisplayType", null));
            } else {
                SharedPreferences.Editor editor = displaySharedPreferences.edit();
                editor.putString("dummyDisplayType", defaultDummyDisplayType);
                editor.apply();
            }
        } catch (Exception e) {
            PreferenceWriter.putString(displaySharedPreferences, "dummyDisplayType", defaultDummyDisplayType);
        }
        // contractSeat names the hand to draw as dummy, namely the contract's partner seat. It is
        // set only for the TRADITIONAL display type during play, and stays null when either
        // opponent has a TRUE claim flag, when an opponent is the claimer while a claim is being
        // chosen or was rejected, or when every claim vote is accept.
        Integer contractSeat = null;
        if (dummyDisplayType == CardSizeType.TRADITIONAL && contract != null) {
            ClaimState claimState = getGamePlayState().claim;
            GamePhase currentPhase = getGamePlayState().phase;
            boolean isLeftConfirming;
            if (claimState != null) {
                ArrayList flags = claimState.flags;
                isLeftConfirming = Boolean.TRUE.equals(CollectionUtils.getOrNull(getLeftPlayerIndex(), flags));
            }
            else {
                isLeftConfirming = false;
            }

            if (!isLeftConfirming) {
                boolean isRightConfirming;
                if (claimState != null) {
                    ArrayList flags = claimState.flags;
                    isRightConfirming = Boolean.TRUE.equals(CollectionUtils.getOrNull(getRightPlayerIndex(), flags));
                }
                else {
                    isRightConfirming = false;
                }

                if (!isRightConfirming) {
                    boolean isOpponentClaim = false;
                    if (currentPhase == GamePhase.playClaimChoice || currentPhase == GamePhase.playClaimRejected) {
                        Integer claimer;
                        if (claimState != null) {
                            claimer = claimState.claimer;
                        }
                        else {
                            claimer = null;
                        }
                        int leftPlayerIndex = getLeftPlayerIndex();
                        if (claimer != null && claimer.intValue() == leftPlayerIndex) {
                            isOpponentClaim = true;
                        }
                        else {
                            int rightPlayerIndex = getRightPlayerIndex();
                            if (claimer != null && claimer.intValue() == rightPlayerIndex) {
                                isOpponentClaim = true;
                            }
                        }
                    }

                    // An empty vote list leaves isAllAccepted true because the loop never runs;
                    // any vote other than accept makes it false.
                    boolean isAllAccepted = false;
                    if (!isOpponentClaim && claimState != null) {
                        ArrayList responses = claimState.votes;
                        isAllAccepted = true;
                        int size = responses.size();
                        for (int i = 0; i < size; i++) {
                            if ((ClaimVote) responses.get(i) != ClaimVote.accept) {
                                isAllAccepted = false;
                                break;
                            }
                        }
                    }

                    // Orientation value 2 is Android's landscape constant. With animation on in
                    // landscape, a dummy seat is chosen only if it is the top seat; in every other
                    // case the partner seat is used as it is.
                    if (!isOpponentClaim && !isAllAccepted) {
                        boolean isLandscape = getResources().getConfiguration().orientation == 2;
                        if (!isAnimationEnabled() || !isLandscape || contract.getPartnerSeat() == getTopPlayerIndex()) {
                            contractSeat = contract.getPartnerSeat();
                        }
                    }
                }
            }
        }

        // With animation on in landscape, the rule above means a non-null contractSeat is always
        // the top seat, so rotated marks a top dummy in that mode.
        boolean landscapeOrientation = getResources().getConfiguration().orientation == 2;

        boolean rotated;
        if (isAnimationEnabled() && landscapeOrientation && contractSeat != null) {
            rotated = true;
        }
        else {
            rotated = false;
        }

        // During deal or bid, with the TRADITIONAL display type, animation on and an aspect ratio
        // of at least 2.0, side hands get dummy layouts whatever their cards. For example,
        // 2400/1080 ≈ 2.22 qualifies and 1920/1080 ≈ 1.78 does not.
        boolean isDummySafeArea = false;
        if (getHasGamePlayState()) {
            p = getGamePlayState().phase;
            boolean type;
            if (p.getMain() != GamePhase.MainPhase.deal && p.getMain() != GamePhase.MainPhase.bid) {
                type = false;
            }
            else {
                type = true;
            }
            AppPreferences safeAreaPreferences = getAppPreferences();
            CardSizeType safeAreaDisplayType = BridgeSettings.defaultCardSize;
            SharedPreferences safeAreaSharedPreferences = safeAreaPreferences.preferences;
            String defaultSafeAreaDisplayType = safeAreaDisplayType.toString();
            try {
                if (safeAreaSharedPreferences.getAll().containsKey("dummyDisplayType")) {
                    safeAreaDisplayType = CardSizeType.valueOf(safeAreaSharedPreferences.getString("dummyDisplayType", null));
                } else {
                    SharedPreferences.Editor editor = safeAreaSharedPreferences.edit();
                    editor.putString("dummyDisplayType", defaultSafeAreaDisplayType);
                    editor.apply();
                }
            } catch (Exception e) {
                PreferenceWriter.putString(safeAreaSharedPreferences, "dummyDisplayType", defaultSafeAreaDisplayType);
            }
            if (safeAreaDisplayType == CardSizeType.TRADITIONAL && isAnimationEnabled() && getSafeAreaAspectRatio() >= 2.0F && type) {
                isDummySafeArea = true;
            }
        }

        boolean isAnyNorthRevealed = false;
        boolean isAnyWestRevealed = false;
        boolean isAnyEastRevealed = false;
        // The do-while tests the old value before incrementing (0<3, 1<3, 2<3, then 3<3 fails), so
        // the body runs exactly four times, for indices 0 to 3.
        int playerIndex = 0;

        do {
            HandLayout handLayout = getHandLayout(playerIndex);
            List cards;
            if (cardsByPlayer != null) {
                cards = (List) cardsByPlayer.get(playerIndex);
            }
            else {
                cards = null;
            }

            if (cards == null) {
                cards = EmptyLists.EMPTY;
            }

            // A hand counts as face up unless it holds a card back, so an empty hand counts as
            // face up.
            boolean isHandRevealed = true;
            if (!cards.isEmpty()) {
                Iterator iterator = cards.iterator();

                while (iterator.hasNext()) {
                    Card card = (Card)iterator.next();
                    if (card.isCardBack()) {
                        isHandRevealed = false;
                        break;
                    }
                }
            }

            // Compass positions here are screen positions relative to the bottom seat, not fixed
            // seats.
            boolean isNorth = playerIndex == getTopPlayerIndex();
            boolean isWest = playerIndex == getLeftPlayerIndex();
            boolean isEast = playerIndex == getRightPlayerIndex();
            boolean isContractSeatMatch;
            if (contractSeat != null && playerIndex == contractSeat) {
                isContractSeatMatch = true;
            }
            else {
                isContractSeatMatch = false;
            }

            boolean isDummyNorth;
            // North takes the dummy layout only when it is face up, is the chosen dummy seat, and
            // rotated is false.
            if (isHandRevealed && isNorth && isContractSeatMatch && !rotated) {
                isDummyNorth = true;
            }
            else {
                isDummyNorth = false;
            }

            boolean isRevealed;
            // isRevealed is true in the safe-area case, or when the hand is face up and either is
            // the dummy seat or rotated is set. With rotated set, any face-up west or east hand
            // therefore gets a dummy layout.
            if ((!isHandRevealed || !isContractSeatMatch && !rotated) && !isDummySafeArea) {
                isRevealed = false;
            }
            else {
                isRevealed = true;
            }

            boolean isDummyWest;
            if (isWest && isRevealed) {
                isDummyWest = true;
            }
            else {
                isDummyWest = false;
            }

            boolean isDummyEast;
            if (isEast && isRevealed) {
                isDummyEast = true;
            }
            else {
                isDummyEast = false;
            }

            // These three flags accumulate over the loop, so each ends true if any seat took that
            // dummy layout.
            if (isAnyNorthRevealed || isDummyNorth) {
                isAnyNorthRevealed = true;
            }
            else {
                isAnyNorthRevealed = false;
            }

            if (!isAnyWestRevealed && !isDummyWest) {
                isAnyWestRevealed = false;
            }
            else {
                isAnyWestRevealed = true;
            }

            if (isAnyEastRevealed || isDummyEast) {
                isAnyEastRevealed = true;
            }
            else {
                isAnyEastRevealed = false;
            }

            // Only dummy-drawn hands get the dummy sort. The other hands keep the sort set
            // earlier, through setupSortOrderOfHands or the north config above.
            if (isDummyNorth || isDummyWest || isDummyEast) {
                handLayout.setHandSortType(dummySortType);
            }

            HandLayout.HandDisplayType displayType;
            // Checks run in a fixed order: north, west and east dummy, then full spacing for a
            // face-up top or bottom hand, and half-card spacing for everything else, including
            // face-down side hands.
            if (isDummyNorth) {
                displayType = HandLayout.HandDisplayType.BRIDGE_DUMMY_NORTH;
            }
            else if (isDummyWest) {
                displayType = HandLayout.HandDisplayType.BRIDGE_DUMMY_WEST;
            }
            else if (isDummyEast) {
                displayType = HandLayout.HandDisplayType.BRIDGE_DUMMY_EAST;
            }
            else if (isHandRevealed && (isNorth || playerIndex == getBottomPlayerIndex())) {
                displayType = HandLayout.HandDisplayType.SINGLE_ROW_FULL_MAX_SPACING;
            }
            else {
                displayType = HandLayout.HandDisplayType.SINGLE_ROW_HALF_CARD_MAX_SPACING;
            }

            handLayout.setHandDisplayType(displayType);
        } while (playerIndex++ < 3);

        // These flags change nothing here; onLayout reads them to size the west and east hands on
        // its next pass.
        this.isWestDummy = isAnyWestRevealed;
        this.isEastDummy = isAnyEastRevealed;
        // Scaling starts from the height recorded in onFinishInflate, not the current height, so
        // repeated calls do not compound. For example, 100 px becomes (int)(100 × 1.88 × 0.85) =
        // 159, and goes back to 100 once no north dummy remains.
        int targetHeight = this.northHandHeight;
        if (isAnyNorthRevealed) {
            targetHeight = (int)((float)targetHeight * 1.88F * 0.85F);
        }

        View view = findViewById(R.id.north_hand);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Layout params are only set again when the height actually changes, because
        // setLayoutParams requests a new layout.
        if (layoutParams.height != targetHeight) {
            layoutParams.height = targetHeight;
            view.setLayoutParams(layoutParams);
        }

        // The container is optional; when it exists it gets the same scale factor from its own
        // recorded height.
        View containerView = findViewById(R.id.north_hand_container);
        if (containerView != null) {
            ViewGroup.LayoutParams containerLayoutParams = containerView.getLayoutParams();
            int containerHeight = this.northHandContainerHeight;
            if (isAnyNorthRevealed) {
                containerHeight = (int)((float)containerHeight * 1.88F * 0.85F);
            }
            if (containerLayoutParams.height != containerHeight) {
                containerLayoutParams.height = containerHeight;
                containerView.setLayoutParams(containerLayoutParams);
            }
        }
    }

    /**
     * HCP are shown only during bidding, and only when the showHighCardPoints setting is on and
     * the engine does not hide them. The count comes from the cards shown in the hand of the
     * player the turn indicator points at.
     */
    public final void updateHighCardPointsDisplay() {
        if (!getHasGamePlayState()) {
            setHighCardPointsDisplay(null);
            return;
        }

        GamePhase p = getGamePlayState().phase;
        GameEngine engine = this.getGameUiSettings();
        boolean hcpVisible = (Boolean) engine.showHighCardPoints.invoke()
                && !engine.hidesHighCardPoints()
                && p.getMain() == GamePhase.MainPhase.bid;

        if (hcpVisible) {
            setHighCardPointsDisplay(new CardSet(getHandLayout(getTurnIndicatorPlayerIndex()).getCards()).getHighCardPoints());
            return;
        }
        setHighCardPointsDisplay(null);
    }

    /**
     * The provider's preferences are cast to BridgeSettings, so a different preferences type would
     * fail here with a ClassCastException.
     */
    @Override
    public BridgeSettings getAppPreferences() {
        AppFlags appFlags = AppFlags.INSTANCE;
        return (BridgeSettings) AppPreferencesProvider.getPreferences();
    }

    /**
     * Rotation swaps the bottom and top seats: normally this player sits at the bottom, and when
     * rotated the partner does.
     */
    public final int getBottomPlayerIndex() {
        return (!this.isSeatingRotated()
                ? this.getMyPlayerIndex()
                : this.getPartnerPlayerIndex());
    }

    /**
     * Narrows the base class's settings to GameEngine; the cast fails if the base holds some other
     * GameUiSettings.
     */
    @Override
    public GameEngine getGameUiSettings() {
        GameUiSettings gameUiSettings = super.getGameUiSettings();
        return (GameEngine)gameUiSettings;
    }

    /**
     * Left is the seat after the bottom one in index order; for example, bottom 0 gives left 1 and
     * right 3, and bottom 2 gives left 3 and right 1.
     */
    public final int getLeftPlayerIndex() {
        return (this.getBottomPlayerIndex() + 1) % 4;
    }

    public final int getRightPlayerIndex() {
        return (this.getBottomPlayerIndex() + 3) % 4;
    }

    public final int getTopPlayerIndex() {
        return (!this.isSeatingRotated()
                ? this.getPartnerPlayerIndex()
                : this.getMyPlayerIndex());
    }

    /**
     * Starting sizes recorded in onFinishInflate. Updates scale from these and fall back to them,
     * so later changes never build on earlier ones.
     */
    public int northHandHeight;
    public int northHandContainerHeight;

    public int westHandWidth;
    public int eastHandWidth;
    public int westHandMarginStart;
    public int eastHandMarginEnd;
    public int trickLayoutSize;
    /**
     * Written by updateGameSpecificUi and read by onLayout to widen the side hands and shift their
     * margins.
     */
    public boolean isWestDummy;
    public boolean isEastDummy;

    public static final int DEFAULT_VALUE;

    /**
     * Runs after the constructor has bound views, so the holder is filled here. It hides the
     * tricks and info widgets until other calls show them, and records the starting sizes the
     * layout code returns to.
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        View view = this.findViewById(R.id.table_info_tricks);
        view.setVisibility(View.GONE);

        CardTableViews views = this.views;
        views.centerInformationText
        .setVisibility(View.GONE);

        views.resultContractSectionView
        .setVisibility(View.GONE);

        views.solutionContractSectionView
        .setVisibility(View.GONE);

        views.directionArrow
        .setVisibility(View.GONE);

        views.highCardPoints
        .setVisibility(View.GONE);

        // The north container height falls back to the north hand's height when the layout has no
        // container.
        view = this.findViewById(R.id.north_hand);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        this.northHandHeight = layoutParams.height;

        view = this.findViewById(R.id.north_hand_container);

        if (view != null) {
            layoutParams = view.getLayoutParams();
        }
        else {
            layoutParams = null;
        }

        int height;
        if (layoutParams != null) {
            height = layoutParams.height;
        }
        else {
            height = this.northHandHeight;
        }

        this.northHandContainerHeight = height;

        // The west and east hands must have margin-based layout params; the casts fail otherwise.
        view = this.findViewById(R.id.west_hand);
        layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams handLayoutParams = (ViewGroup.MarginLayoutParams)layoutParams;
        this.westHandWidth = handLayoutParams.width;
        this.westHandMarginStart = handLayoutParams.getMarginStart();

        view = this.findViewById(R.id.east_hand);
        layoutParams = view.getLayoutParams();
        handLayoutParams = (ViewGroup.MarginLayoutParams)layoutParams;
        this.eastHandWidth = handLayoutParams.width;
        this.eastHandMarginEnd = handLayoutParams.getMarginEnd();

        // The trick area's starting height becomes the largest side it may take in onLayout.
        this.trickLayoutSize = views.trick.getLayoutParams().height;
    }

    /**
     * After the base layout pass, sizes the side hands from the dummy flags and fits the square
     * trick view between the hands.
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        boolean landscapeOrientation = this.getResources().getConfiguration().orientation == 2;

        float originalWestDummyWidth = (float)this.westHandWidth;

        Map map = CardImages.standardCardImages;
        // Both side hands take their dummy width from the west hand's starting width. For example,
        // 200 px gives temp 138 and a dummy width of (int)(138 × 2 × 0.85) = 234.
        int temp = (int)(originalWestDummyWidth * 0.6900369F);

        View view = this.findViewById(R.id.west_hand);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)layoutParams;
        boolean isDummy = this.isWestDummy;
        int targetWidth;
        int targetStartMargin;

        if (isDummy) {
            targetWidth = (int)((float)temp * 2.0F * 0.85F);
        }
        else {
            targetWidth = this.westHandWidth;
        }
        // A dummy hand has zero margin. In portrait, when the opposite side hand is the dummy,
        // this hand's margin becomes the negative of its own width; otherwise it keeps its
        // starting margin.
        if (isDummy) {
            targetStartMargin = 0;
        }
        else if (this.isEastDummy && !landscapeOrientation) {
            targetStartMargin = -this.westHandWidth;
        }
        else {
            targetStartMargin = this.westHandMarginStart;
        }
        // Params are only applied again when width or margin changed, so a layout pass with no
        // changes does not trigger another one.
        if (params.width != targetWidth || params.getMarginStart() != targetStartMargin) {
            params.width = targetWidth;
            params.setMarginStart(targetStartMargin);
            view.setLayoutParams(params);
        }

        view = this.findViewById(R.id.east_hand);
        layoutParams = view.getLayoutParams();
        params = (ViewGroup.MarginLayoutParams)layoutParams;
        isDummy = this.isEastDummy;
        if (isDummy) {
            targetWidth = (int)((float)temp * 2.0F * 0.85F);
        }
        else {
            targetWidth = this.eastHandWidth;
        }
        if (isDummy) {
            targetStartMargin = 0;
        }
        else if (this.isWestDummy && !landscapeOrientation) {
            // This branch runs only when east is not dummy, so targetWidth here equals the east
            // hand's starting width.
            targetStartMargin = -targetWidth;
        }
        else {
            targetStartMargin = this.eastHandMarginEnd;
        }
        if (params.width != targetWidth || params.getMarginEnd() != targetStartMargin) {
            params.width = targetWidth;
            params.setMarginEnd(targetStartMargin);
            view.setLayoutParams(params);
        }

        // The north edge comes from the container when there is one, or from the hand itself.
        View northView = this.findViewById(R.id.north_hand_container);
        if (northView == null) {
            northView = this.findViewById(R.id.north_hand);
        }

        // These positions come from the layout just done, so width and margin changes made above
        // only affect the spaces after a later pass.
        int northHandBottomY = northView.getBottom();
        int southHandTopY = this.findViewById(R.id.south_hand).getTop();

        // Each free span is cut to 95% and clamped at 0, and the trick side is the smallest of the
        // two and the starting size. For example, 400 px vertical gives 380, 300 px horizontal
        // gives 285, and with a starting size of 320 the side becomes 285.
        int verticalContentSpace = southHandTopY - northHandBottomY;
        int westHandRightX = this.findViewById(R.id.west_hand).getRight();
        int eastHandLeftX = this.findViewById(R.id.east_hand).getLeft();

        int horizontalContentSpace = eastHandLeftX - westHandRightX;
        int verticalLimit = (int)((float)verticalContentSpace * 0.95F);
        verticalLimit = verticalLimit < 0 ? 0 : verticalLimit;

        int horizontalLimit = (int)((float)horizontalContentSpace * 0.95F);
        horizontalLimit = horizontalLimit < 0 ? 0 : horizontalLimit;

        int maxSide = Math.min(horizontalLimit, verticalLimit);
        int finalTrickviewSize = Math.min(this.trickLayoutSize, maxSide);

        view = this.views.trick;
        layoutParams = view.getLayoutParams();

        if (layoutParams.width != finalTrickviewSize || layoutParams.height != finalTrickviewSize) {
            // Update the existing layout params
            layoutParams.width = finalTrickviewSize;
            layoutParams.height = finalTrickviewSize;

            // Re-apply to the view
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Wraps the action in a ContractClickListener with tag 0, and clears the result section's
     * listener when the action is null.
     */
    public final void setResultContractOnClickListener(Action onClickListener) {
        ContractClickListener clickListener;
        if (onClickListener != null) {
            clickListener = new ContractClickListener(onClickListener, (byte) 0);
        }
        else {
            clickListener = null;
        }

        this.views.resultContractSectionView
                .setOnClickListener(clickListener);
    }

    /**
     * Same as the result section but with tag 1, and clears the listener on null.
     */
    public final void setSolutionContractOnClickListener(Action onClickListener) {
        ContractClickListener clickListener;
        if (onClickListener != null) {
            clickListener = new ContractClickListener(onClickListener, (byte) 1);
        }
        else {
            clickListener = null;
        }

        this.views.solutionContractSectionView
                .setOnClickListener(clickListener);
    }

    /**
     * The list is indexed by partnership, seat index modulo 2. For example, player index 3 reads
     * "we" from entry 1 and "they" from entry 0. The tricks view is made visible here because
     * onFinishInflate hid it.
     */
    public final void setTricksTaken(List<Integer> tricksTaken) {
        View view = this.findViewById(R.id.table_info_tricks);
        view.setVisibility(ViewGroup.VISIBLE);

        int tricksWe = ((Number) tricksTaken.get(this.getMyPlayerIndex() % 2)).intValue();
        int tricksThey = ((Number) tricksTaken.get((this.getMyPlayerIndex() + 1) % 2)).intValue();
        String tricksWeStr = String.valueOf(tricksWe);
        String tricksTheyStr = String.valueOf(tricksThey);
        view = this.findViewById(R.id.table_score_taken_we);
        ((TextView) view)
                .setText(tricksWeStr);

        view = this.findViewById(R.id.table_score_taken_they);
        ((TextView) view)
                .setText(tricksTheyStr);
    }

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * A contract's result from the tricks taken over (+) or under (-) it, e.g. "+1", "-2"; "=" when made exactly.
     */
    public static String formatTricks(Contract contract, int overTricks) {
        // A negative count already carries its minus sign from String.valueOf, so only positive
        // counts need a "+" added.
        return overTricks == 0 ? "=" : overTricks > 0 ? "+" + overTricks : String.valueOf(overTricks);
    }
}
