/*
 * When the tabs service connects, stores the client on the weakly held owner and warms it up. If
 * launch parameters are pending, builds a tab intent with the holder's session and data, starts it
 * from the parameters' context, and then unbinds, clearing the holder's client, session and
 * connection. On disconnect, only the owner's client and session are cleared.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import java.lang.ref.WeakReference;

/**
 * Custom Tabs service connection that launches the pending URL once the
 * service is connected. The owner is held through a weak reference.
 */
public final class TabServiceConnection extends CustomTabsServiceCallback {
    public final WeakReference ownerRef;

    public TabServiceConnection(TabConnectionHolder owner) {
        // Holding the owner weakly means both callbacks do nothing once the owner has been
        // collected.
        this.ownerRef = new WeakReference(owner);
    }

    @Override
    public final void onCustomTabsServiceConnected(CustomTabsClient client) {
        TabConnectionHolder owner = (TabConnectionHolder) this.ownerRef.get();
        if (owner != null) {
            owner.client = client;
            try {
                // A failed warmup is ignored, so the pending launch still proceeds.
                client.service.warmup(0L);
            } catch (RemoteException e) {
            }
            LaunchParams launchParams = owner.launchParams;
            if (launchParams != null) {
                // The holder comes from the launch parameters and may be a different object from
                // the owner, so its client is checked on its own.
                TabConnectionHolder holder = (TabConnectionHolder) launchParams.holder;
                TabSession tabSession;
                // Without a client, the session is cleared and the intent is built with a null
                // session.
                if (holder.client == null) {
                    holder.session = null;
                    tabSession = null;
                } else {
                    tabSession = holder.session;
                    // An existing session is reused; otherwise one is created once and cached on
                    // the holder.
                    if (tabSession == null) {
                        tabSession = holder.client.newSession(null);
                        holder.session = tabSession;
                    }
                }
                IntentBuilder intentBuilder = new IntentBuilder(tabSession);
                MainThread.setExtras(intentBuilder, (Bundle) launchParams.bundle);
                TypedHolder build = intentBuilder.build();

                Intent intent = (Intent) build.primary;
                Context context = (Context) launchParams.context;
                String packageName = ArrayValidator.resolvePackageName(context);
                // Pins the intent to the package resolved from the launch context.
                intent.setPackage(packageName);
                Uri uri = (Uri) launchParams.uri;
                intent.setData(uri);
                context.startActivity(intent, (Bundle) build.secondary);

                // The launch context must be an Activity, or this cast throws ClassCastException
                // after the tab has already started.
                Activity activity = (Activity) context;
                TabServiceConnection connection = holder.connection;
                // Unbinding and the resets happen only when the holder still has a connection
                // recorded.
                if (connection != null) {
                    activity.unbindService(connection);
                    holder.client = null;
                    holder.session = null;
                    holder.connection = null;
                }
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        TabConnectionHolder owner = (TabConnectionHolder) this.ownerRef.get();
        // Does nothing when the owner has already been collected.
        if (owner != null) {
            owner.client = null;
            owner.session = null;
        }
    }
}
