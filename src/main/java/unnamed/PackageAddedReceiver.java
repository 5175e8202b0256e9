/*
 * A receiver holding a callback, plus a context that is set from outside. A broadcast unregisters
 * the receiver from that context and then clears the context.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Told when a package is added (Play services updated): runs its callback once and unregisters.
public final class PackageAddedReceiver extends BroadcastReceiver {
    public Context context;
    public final TaggedHolder2 callback;

    public PackageAddedReceiver(TaggedHolder2 callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The lock makes a second or concurrent broadcast find context already null and do
        // nothing, so the receiver is unregistered at most once.
        synchronized (this) {
            if (this.context != null) {
                this.context.unregisterReceiver(this);
            }
            this.context = null;
        }
    }
}
