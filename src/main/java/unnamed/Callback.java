package unnamed;

// On the main thread: hands the loaded result to its listener.
public final class Callback implements Runnable {
    public final ResultLoader loader;
    public final ResultListener listener;
    public final byte kind;

    public Callback(ResultLoader loader, ResultListener listener, byte kind) {
        this.loader = loader;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        listener.onResult(loader.result, null);
    }
}
