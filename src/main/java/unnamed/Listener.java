package unnamed;

/**
 * Callback interface; onResult receives a Result2, with onStart and onFinish hooks around it.
 */
public interface Listener {
    void onResult(Result2 result);

    void onStart();

    void onFinish();

    // The target a resolver's config names (ResourceResolver resolves kind 1 only with one); none by default.
    default Object target() {
        return null;
    }
}
