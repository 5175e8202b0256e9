package unnamed;

/**
 * Action 0 marks signed in only when the ad consent is settled, otherwise it first requests the
 * consent state (CustomBackgroundLoader kind 0). Every other action marks signed in immediately.
 */
public final class SwitchActionRunnable implements Runnable {
    public final byte action;
    public final PreferencesActivityBase target;

    public SwitchActionRunnable(PreferencesActivityBase preferencesActivityBase, byte b) {
        this.action = b;
        this.target = preferencesActivityBase;
    }

    @Override
    public final void run() {
        byte b = this.action;
        PreferencesActivityBase preferencesActivityBase = this.target;
        switch (b) {
            case (byte) 0:
                AppFlags appFlags = AppFlags.INSTANCE;
                if (Lists.isReady()) {
                    preferencesActivityBase.markSignedIn();
                    return;
                } else {
                    Object sessionInfo = Lists.currentSession();
                    // The launch flag of 3 and the null arguments are passed to the coroutine
                    // launcher unchanged.
                    CoroutineLauncher.launch(ArrayValidator.scopeOf(preferencesActivityBase), null, null, new CustomBackgroundLoader(preferencesActivityBase, sessionInfo, null, (byte) 0), 3);
                    return;
                }
            default:
                preferencesActivityBase.markSignedIn();
                return;
        }
    }
}
