package unnamed;

import android.os.RemoteException;

// A remote listener of an ad's app events and of a rewarded video's completion.
public interface AppEventCallback {
    void onAppEvent(AppEventData appEvent) throws RemoteException;

    void onCompleted(ResponseInfo responseInfo) throws RemoteException;

    void onCompletedWithCode(int code) throws RemoteException;
}
