/*
 * Pending action that releases the game fragment's controller, then detaches the fragment through
 * CommonUtils.
 */
package unnamed;

public final class CleanupAction extends PendingAction {

    public final BaseFragment game;

    public CleanupAction(BaseFragment fragment) {
        this.game = fragment;
    }

    @Override
    public final void execute() {
        this.game.controller.release();
        CommonUtils.detach(this.game);
    }
}
