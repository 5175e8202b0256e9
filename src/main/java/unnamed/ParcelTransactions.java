package unnamed;

/**
 * Lifecycle and status events delivered as separate calls.
 */
public interface ParcelTransactions {
    void onCreate();

    void onStart();

    void onPause();

    void onError(int code);

    void onDestroy();

    void onReady();

    void onStop();

    void onComplete();

    void onResume();

    void onReset();

    void onRelease();

    void transact();

    void obtainParcel();
}
