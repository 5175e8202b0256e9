/*
 * run always reports status 1 to the loader's adRequestSource, whatever kind holds.
 */
package unnamed;

// Tells an app open load's listeners of a failure on the loader's executor; kind 4: no ad unit ID (invalid request, 1).
public final class LoaderTask implements Runnable {
    public final AppOpenAdLoader loader;
    public final byte kind;

    public LoaderTask(AppOpenAdLoader loader, byte kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public final void run() {
        loader.adRequestSource.onStatus(1);
    }
}
