package unnamed;

public abstract class OutcomeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ClaimOffer$Reply;

    static {
        int[] is = new int[ClaimOffer.Reply.values().length];
        try {
            is[ClaimOffer.Reply.ACCEPTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ClaimOffer.Reply.REJECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ClaimOffer.Reply.WILL_TAKE_THE_REST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ClaimOffer$Reply = is;
    }
}
