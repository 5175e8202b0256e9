/*
 * Adapts Listener events to a SessionClient. The constructor obtains the client and registers a
 * callback with it, and each of the three listener methods forwards to that client.
 */
package unnamed;

import android.content.Context;

public final class RemoteSession implements Listener {
    
    public final long timestamp;
    public final SessionClient remoteSession;

    public RemoteSession(
            long timestamp,
            Context context,
            Options3 updateData,
            Source downloadCache,
            String packageName
            ) {
        
        this.timestamp = timestamp;
        
        Source parent = downloadCache.parent;
        SessionConfig config = new SessionConfig();
        // getClass() raises NullPointerException for a null package name before any session
        // component is built.
        packageName.getClass();
        // The client comes from the component's provider, cast to LazyProvider, and is kept for
        // the whole life of this listener.
        this.remoteSession = (SessionClient) ((LazyProvider) new SessionComponent(parent, context, packageName, config).clientProvider).get();
        
        // The callback gets this object and the update data, so results can reach both.
        this.remoteSession.registerCallback(new SessionCallback(this, updateData));
    }
    
    @Override
    public void onResult(Result2 result) {
        this.remoteSession.handleResult(result);
    }
    
    @Override
    public void onStart() {
        LogValue logValue = new LogValue(null);
        // Each start begins the session with a new LogValue holding null.
        this.remoteSession.begin(logValue);
    }
    
    @Override
    public void onFinish() {
        this.remoteSession.end();
    }
}
