/*
 * Maps each PromptType constant's ordinal to a fixed case number: ACCEPTED 1, REJECTED 2,
 * WILL_TAKE_THE_REST 3. A switch can then index this array by ordinal.
 */
package unnamed;

public abstract class OutcomeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ClaimOffer$Reply;

    static {
        int[] is = new int[ClaimResultFragment.PromptType.values().length];
        try {
            is[ClaimResultFragment.PromptType.ACCEPTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ClaimResultFragment.PromptType.REJECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ClaimResultFragment.PromptType.WILL_TAKE_THE_REST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ClaimOffer$Reply = is;
    }
}
