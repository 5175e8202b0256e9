/*
 * The hand kinds that can be chosen for one seat; each constant's name spells the opening, point
 * range or suit length it stands for.
 */
package unnamed;

/**
 * Kind of hand dealt to the chosen seat when hand characteristics are set by direction.
 */
public enum HandDirectionStyleType {
    BEST_HAND,
    ONE_LEVEL_OPENING,
    STRONG_TWO_OPENING,
    BALANCED_TWELVE_TO_FOURTEEN,
    BALANCED_FIFTEEN_TO_SEVENTEEN,
    SIX_CARD_SUIT_FIVE_TO_TEN_POINTS,
    SIX_PLUS_CARD_SUIT_FIVE_TO_TEN_POINTS,
    SEVEN_PLUS_CARD_SUIT_FIVE_TO_TEN_POINTS;
}
