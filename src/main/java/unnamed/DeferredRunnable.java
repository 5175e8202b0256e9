/*
 * Runnable that runs its CountdownRunner in every mode. Modes 0 and 1 only run it. Any other mode
 * first reads WinAnimationFragment.RANDOM, which initializes that class if it has not been
 * initialized yet.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {

    public final byte mode;

    public final CountdownRunner task;

    public DeferredRunnable(CountdownRunner countDownCallback, byte b) {
        this.mode = b;
        this.task = countDownCallback;
    }

    @Override
    public final void run() {
        byte b = this.mode;
        CountdownRunner task = this.task;

        switch (b) {
            case 0:
                task.run();
                return;

            case 1:
                task.run();
                return;

            default:
                RandomUtil random = WinAnimationFragment.RANDOM;
                task.run();
        }
    }

}
