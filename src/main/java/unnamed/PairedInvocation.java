/*
 * Runnable that unpacks an (Integer, TaskStatus) pair and passes it, with the captured counter,
 * callback and index, to the game controller's handleResult. The controller is looked up when the
 * runnable runs, not when it is built. The casts fail if the pair or the controller has another
 * type.
 */
package unnamed;

import android.util.Pair;

public final class PairedInvocation implements Runnable {

    public final TaskManager taskManager;

    public final Pair pair;

    public final IdCounter idCounter;

    public final ResultCallback6 callback;

    public final int index;

    public PairedInvocation(TaskManager taskManager, Pair pair, IdCounter idCounter, ResultCallback6 resultCallback6, int i) {
        this.taskManager = taskManager;
        this.pair = pair;
        this.idCounter = idCounter;
        this.callback = resultCallback6;
        this.index = i;
    }

    @Override
    public final void run() {
        int intValue = ((Integer) this.pair.first).intValue();
        TaskStatus status = (TaskStatus) this.pair.second;
        GameController gameController = (GameController) this.taskManager.game.controller;
        IdCounter idCounter = this.idCounter;
        ResultCallback6 resultCallback6 = this.callback;
        int i = this.index;
        gameController.handleResult(intValue, status, idCounter, resultCallback6, i);
    }
}
