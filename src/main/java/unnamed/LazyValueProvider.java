package unnamed;

/**
 * taskType 0 gives the table's UI settings for the analysed game; any other value steps forward BY_CARD.
 */
public final class LazyValueProvider implements Action {
    public final byte taskType;
    public final PlayFragment host;

    public LazyValueProvider(PlayFragment host, byte taskType) {
        this.taskType = taskType;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.taskType) {
            case 0: {
                AppFlags instance = AppFlags.INSTANCE;
                return ((BridgeSettings) Lists.getPreferences()).createGameEngine(this.host.getViewModel().getConfig());
            }
            default:
                this.host.stepForward(GameEvent.BY_CARD);
                return UnitObject.INSTANCE;
        }
    }
}
