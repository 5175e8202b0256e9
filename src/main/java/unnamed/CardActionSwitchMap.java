/*
 * Builds a lookup table that turns each MoveType ordinal into a fixed case number, from CARD as 1
 * through FINISH_HAND_EARLY as 6, so code can branch on small constants.
 */
package unnamed;

public abstract class CardActionSwitchMap {
    public static final int[] $SwitchMap$unnamed$CardAction;

    static {
        // The array is sized from the enum's length at run time, so every ordinal indexes it. A
        // slot stays 0 when its constant is absent, because that NoSuchFieldError is caught and
        // skipped.
        int[] values = new int[MoveType.values().length];
        try {
            values[MoveType.CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[MoveType.CLAIM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[MoveType.CLAIM_REJECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            values[MoveType.CLAIM_ACCEPT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            values[MoveType.REVEAL_TRUMP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            values[MoveType.FINISH_HAND_EARLY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$CardAction = values;
    }
}
