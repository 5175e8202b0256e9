package unnamed;

/**
 * taskType 0 looks up a value by settings key; any other value dispatches BY_CARD.
 */
public final class LazyValueProvider implements Action {
    public final byte taskType;
    public final GameHost host;

    public LazyValueProvider(GameHost host, byte taskType) {
        this.taskType = taskType;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.taskType) {
            case 0: {
                AppFlags instance = AppFlags.INSTANCE;
                return Lists.getInstance().lookup(this.host.getSettings().key);
            }
            default:
                this.host.dispatch(GameEvent.BY_CARD);
                return UnitObject.INSTANCE;
        }
    }
}
