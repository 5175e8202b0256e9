/*
 * Relays every Activity lifecycle event from an Application to a listener held only through a
 * WeakReference, so the forwarder alone does not keep the listener reachable. Each callback
 * fetches the listener. If it is still reachable, the event is passed on unchanged. If it has been
 * collected, the forwarder unregisters itself from the application once, and the unregistered flag
 * stops it from doing so twice. The constructor sets the type: 0 for an ActivityMonitor, 1 for an
 * ActivityWatcher. The two types differ only on failure: type 0 drops any Exception silently,
 * while type 1 reports it through AdLogger.reportError.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class LifecycleCallbackForwarder implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    /**
     * A weak link to the listener. Once it is cleared, every event takes the self-unregistration
     * path instead of a delegate call.
     */
    public final WeakReference callbacksRef;
    /**
     * Set after the first unregister call, so events that still arrive afterwards do not call
     * unregisterActivityLifecycleCallbacks again.
     */
    public boolean unregistered;
    /**
     * With 0, failures are silent. Any other value (1 from the ActivityWatcher constructor)
     * reports them through AdLogger.
     */
    public final byte type;

    /**
     * The constructor only stores state; it does not register the forwarder with the application.
     */
    public LifecycleCallbackForwarder(Application application, ActivityMonitor activityMonitor) {
        this.type = 0;
        this.unregistered = false;
        this.callbacksRef = new WeakReference(activityMonitor);
        this.application = application;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        byte b = this.type;
        Application application = this.application;
        // The application reference is strong, so the forwarder keeps the Application reachable
        // while only the listener is weak.
        WeakReference weakReference = this.callbacksRef;
        if (b == 0) {
            try {
                // The raw WeakReference is cast to ActivityLifecycleCallbacks on each event, so
                // the listener is looked up fresh every time.
                Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (Application.ActivityLifecycleCallbacks) weakReference.get();
                if (activityLifecycleCallbacks != null) {
                    activityLifecycleCallbacks.onActivityCreated(activity, bundle);
                } else if (!this.unregistered) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    this.unregistered = true;
                }
                return;
            } catch (Exception unused) {
                return;
            }
        }
        try {
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks2 = (Application.ActivityLifecycleCallbacks) weakReference.get();
            if (activityLifecycleCallbacks2 != null) {
                activityLifecycleCallbacks2.onActivityCreated(activity, bundle);
            } else if (!this.unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception unused2) {
            int i = AdLogger.level;
            AdLogger.reportError();
        }
    }

    /**
     * Destroy events follow the same delegate-or-unregister sequence. A cleared reference found
     * here unregisters the forwarder just as in any other callback, so cleanup does not wait for a
     * particular lifecycle stage.
     */
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        byte b = this.type;
        Application application = this.application;
        WeakReference weakReference = this.callbacksRef;
        if (b == 0) {
            try {
                Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (Application.ActivityLifecycleCallbacks) weakReference.get();
                if (activityLifecycleCallbacks != null) {
                    activityLifecycleCallbacks.onActivityDestroyed(activity);
                } else if (!this.unregistered) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    this.unregistered = true;
                }
                return;
            } catch (Exception unused) {
                return;
            }
        }
        try {
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks2 = (Application.ActivityLifecycleCallbacks) weakReference.get();
            if (activityLifecycleCallbacks2 != null) {
                activityLifecycleCallbacks2.onActivityDestroyed(activity);
            } else if (!this.unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception unused2) {
            int i = AdLogger.level;
            AdLogger.reportError();
        }
    }

    /**
     * Pause events use the same flow. With type 0, a listener exception is dropped for this event
     * only, and later events are still delivered to the listener.
     */
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        byte b = this.type;
        Application application = this.application;
        WeakReference weakReference = this.callbacksRef;
        if (b == 0) {
            try {
                Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (Application.ActivityLifecycleCallbacks) weakReference.get();
                if (activityLifecycleCallbacks != null) {
                    activityLifecycleCallbacks.onActivityPaused(activity);
                } else if (!this.unregistered) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    this.unregistered = true;
                }
                return;
            } catch (Exception unused) {
                return;
            }
        }
        try {
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks2 = (Application.ActivityLifecycleCallbacks) weakReference.get();
            if (activityLifecycleCallbacks2 != null) {
                activityLifecycleCallbacks2.onActivityPaused(activity);
            } else if (!this.unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception unused2) {
            int i = AdLogger.level;
            AdLogger.reportError();
        }
    }

    /**
     * Resume events use the same flow. Because the listener is fetched anew on each event, it can
     * be collected between any two events, and the next one then unregisters the forwarder.
     */
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        byte b = this.type;
        Application application = this.application;
        WeakReference weakReference = this.callbacksRef;
        if (b == 0) {
            try {
                Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (Application.ActivityLifecycleCallbacks) weakReference.get();
                if (activityLifecycleCallbacks != null) {
                    activityLifecycleCallbacks.onActivityResumed(activity);
                } else if (!this.unregistered) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    this.unregistered = true;
                }
                return;
            } catch (Exception unused) {
                return;
            }
        }
        try {
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks2 = (Application.ActivityLifecycleCallbacks) weakReference.get();
            if (activityLifecycleCallbacks2 != null) {
                activityLifecycleCallbacks2.onActivityResumed(activity);
            } else if (!this.unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception unused2) {
            int i = AdLogger.level;
            AdLogger.reportError();
        }
    }

    /**
     * The Bundle is handed to the listener as received; the forwarder neither reads nor writes it.
     */
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        byte b = this.type;
        Application application = this.application;
        WeakReference weakReference = this.callbacksRef;
        if (b == 0) {
            try {
                Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (Application.ActivityLifecycleCallbacks) weakReference.get();
                if (activityLifecycleCallbacks != null) {
                    activityLifecycleCallbacks.onActivitySaveInstanceState(activity, bundle);
                } else if (!this.unregistered) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    this.unregistered = true;
                }
                return;
            } catch (Exception unused) {
                return;
            }
        }
        try {
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks2 = (Application.ActivityLifecycleCallbacks) weakReference.get();
            if (activityLifecycleCallbacks2 != null) {
                activityLifecycleCallbacks2.onActivitySaveInstanceState(activity, bundle);
            } else if (!this.unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception unused2) {
            int i = AdLogger.level;
            AdLogger.reportError();
        }
    }

    /**
     * Start events use the same lookup, delegate or one-time unregister, with failure handling
     * chosen by type.
     */
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        byte b = this.type;
        Application application = this.application;
        WeakReference weakReference = this.callbacksRef;
        if (b == 0) {
            try {
                Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (Application.ActivityLifecycleCallbacks) weakReference.get();
                if (activityLifecycleCallbacks != null) {
                    activityLifecycleCallbacks.onActivityStarted(activity);
                } else if (!this.unregistered) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    this.unregistered = true;
                }
                return;
            } catch (Exception unused) {
                return;
            }
        }
        try {
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks2 = (Application.ActivityLifecycleCallbacks) weakReference.get();
            if (activityLifecycleCallbacks2 != null) {
                activityLifecycleCallbacks2.onActivityStarted(activity);
            } else if (!this.unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception unused2) {
            int i = AdLogger.level;
            AdLogger.reportError();
        }
    }

    /**
     * Stop events use the same flow. Once unregistered is true, a cleared reference makes each
     * further call do nothing.
     */
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        byte b = this.type;
        Application application = this.application;
        WeakReference weakReference = this.callbacksRef;
        if (b == 0) {
            try {
                Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (Application.ActivityLifecycleCallbacks) weakReference.get();
                if (activityLifecycleCallbacks != null) {
                    activityLifecycleCallbacks.onActivityStopped(activity);
                } else if (!this.unregistered) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    this.unregistered = true;
                }
                return;
            } catch (Exception unused) {
                return;
            }
        }
        try {
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks2 = (Application.ActivityLifecycleCallbacks) weakReference.get();
            if (activityLifecycleCallbacks2 != null) {
                activityLifecycleCallbacks2.onActivityStopped(activity);
            } else if (!this.unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception unused2) {
            int i = AdLogger.level;
            AdLogger.reportError();
        }
    }

    /**
     * Same as the ActivityMonitor constructor except for type 1, which switches failure handling
     * to AdLogger reporting.
     */
    public LifecycleCallbackForwarder(Application application, ActivityWatcher activityWatcher) {
        this.type = 1;
        this.unregistered = false;
        this.callbacksRef = new WeakReference(activityWatcher);
        this.application = application;
    }
}
