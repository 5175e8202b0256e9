package unnamed;

/**
 * Callback interface; onResult receives a Result2, with onStart and onFinish hooks around it.
 */
public interface Listener {
    void onResult(Result2 result);

    void onStart();

    void onFinish();
}
