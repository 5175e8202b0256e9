/*
 * One Runnable serves both outcomes of the consent update. Running it only runs onComplete, so
 * success and failure continue the same way.
 */
package unnamed;

// The consent update's success and failure listener: either way consent gathering is over.
public final class ConsentUpdateListener implements Runnable {
    public final ConsentManager manager;
    public final Runnable onComplete;

    public ConsentUpdateListener(ConsentManager manager, Runnable onComplete) {
        this.manager = manager;
        this.onComplete = onComplete;
    }

    @Override
    public void run() {
        onComplete.run();
    }
}
