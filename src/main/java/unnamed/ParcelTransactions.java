/*
 * Callback contract of lifecycle, status and parcel-transaction hooks, none returning a value.
 */
package unnamed;

public interface ParcelTransactions {
    void onStart();

    void onPause();

    void onStatus(int code);

    void onDestroy();

    void onReady();

    void onStop();

    void onResume();

    void onReset();

    void onRelease();

    void transact();

    void obtainParcel();
}
