/*
 * Names three Blackwood ace-asking variants as constants, with standard first.
 */
package unnamed;

/**
 * Blackwood ace-asking variant; the engine codes are std, rkc and rkc1403.
 */
public enum BlackwoodType {
    STANDARD,
    ROMAN_KEY_CARD,
    ROMAN_KEY_CARD_1403;
}
