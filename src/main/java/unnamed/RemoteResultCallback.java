/*
 * Adds no behaviour of its own; callers rely on RemoteBinder's obtainData and transactOneway.
 */
package unnamed;

import android.os.IBinder;

/**
 * Remote callback a result (code 1) or an error (code 2) is sent back through.
 */
public final class RemoteResultCallback extends RemoteBinder {
    public RemoteResultCallback(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
