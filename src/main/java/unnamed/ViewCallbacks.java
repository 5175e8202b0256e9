/*
 * Twenty callbacks without arguments, each a separate method an implementer must supply, including
 * the pairs whose names differ only by a 2 suffix.
 */
package unnamed;

// The ads SDK's ad lifecycle calls that Router fans out to its listeners.
public interface ViewCallbacks {
    void transact();
    void onStop2();
    void onDestroy2();
    void onStart();
    void onStop();
    void onRestart();
    void onResume();
    void onPause();
    void onStart2();
    void onDetach();
    void onReady();
    void onDestroyView();
    void onDestroy();
    void onLoad();
    void obtainParcel();
    void onRelease();
    void onAppear();
    void onHide();
    void onReset();
    void onReady2();
}
