package unnamed;

// Holds the coroutine context key under which a scope's job is kept (kotlinx's Job.Key).
public final class JsBridge {
    public static final Object JOB_KEY = new Object();

    private JsBridge() {
    }
}
