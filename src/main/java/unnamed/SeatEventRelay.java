package unnamed;

/**
 * Turns seat events into values dispatched to the session, and tags reward updates with the room
 * id and name from the config.
 */
public final class SeatEventRelay implements SeatEventListener {
    public final SessionHandler session;
    public final RewardInfo hint;
    public final String roomId;
    public final String roomName;

    /**
     * The hint, room id and room name are read once here, so later changes to the config are not
     * seen.
     */
    public SeatEventRelay(SessionHandler session, Config2 config) {
        this.session = session;
        this.hint = config.hint;
        this.roomId = config.roomId;
        this.roomName = config.roomName;
    }

    @Override
    public final void onFinished() {
        session.dispatch(ZoneCodes.FINISHED);
    }

    @Override
    public final void onUpdate(RewardInfo fallback) {
        // The hint from the config takes priority over the reward passed in. When both are null, a
        // reward with amount 1 is sent.
        RewardInfo effective = hint != null ? hint : fallback;
        RewardItem reward = effective != null
                ? new RewardItem(effective.type, effective.amount)
                : new RewardItem("", 1);
        this.session.dispatch(new Pipeline(reward, roomId, roomName, (byte) 20));
    }

    @Override
    public final void onReset() {
        session.dispatch(DispatchKey.KIND_20);
    }
}
