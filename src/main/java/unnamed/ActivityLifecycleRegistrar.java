/*
 * Registers the given lifecycle callbacks on the application object and starts a coroutine job
 * with them, in a scope built from the context holder. When the application context is not an
 * Application, neither step happens.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public final class ActivityLifecycleRegistrar {
    public final Config appHost;
    public final LifecycleDispatcher dispatcher;

    public ActivityLifecycleRegistrar(Config appHost, LifecycleDispatcher dispatcher, CoroutineContextHolder contextHolder, LifecycleCallbacks callbacks) {
        // Each getClass call throws NullPointerException on a null argument, so all four arguments
        // are checked before any field is set.
        appHost.getClass();
        dispatcher.getClass();
        contextHolder.getClass();
        callbacks.getClass();

        this.appHost = appHost;
        this.dispatcher = dispatcher;

        appHost.ensureValid();
        Context appContext = appHost.context.getApplicationContext();

        // Only an Application can register activity lifecycle callbacks, so the job is launched
        // only after registration succeeds.
        if (appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(callbacks);

            Dispatcher.launch(ErrorLogger.scopeFor(contextHolder), null, null, new ActivityLifecycleJob(this, callbacks, null, (byte) 0), 3);
        } else {
            appContext.getClass().toString();
        }
    }
}
