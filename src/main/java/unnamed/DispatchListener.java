/*
 * One Action class whose invoke switches on the kind byte to run one of four fragment actions.
 * Kinds 0 to 2 act and return null. Any other kind, 3 included, returns the fragment's watch-mode
 * answer.
 */
package unnamed;

/**
 * The play screen's callbacks, by kind: 0 a tap on the hand's result contract (the play analysis),
 * 1 and 2 the matchpoint game-over prompt's view-results and main-menu buttons, 3 the game
 * runner's question whether the table is in watch mode.
 */
public final class DispatchListener implements Action {
    public final BridgePlayFragment fragment;
    public final byte kind;

    public DispatchListener(BridgePlayFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                fragment.showPlayAnalysis(1, false);
                return null;
            case 1:
                fragment.showScores();
                return null;
            case 2:
                // Finishing the host activity closes the whole screen, not just the fragment.
                fragment.requireHostActivity().finish();
                return null;
            default:
                return BridgePlayFragment.watchModeOf(fragment);
        }
    }
}
