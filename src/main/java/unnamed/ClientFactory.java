/*
 * Builds API client instances, choosing the concrete class from the clientType byte fixed at
 * construction. Two overloads share the choice. d serves types 0, 1, 4, 5 and 9, and e serves
 * types 2, 3, 6, 7, 8 and 10; any other type in either overload goes to the gd4 implementation.
 * Every branch except type 1 casts options to the class its client expects, so wrong options fail
 * with ClassCastException. Type 6 may also register the new client's listener with an
 * application-wide tracker.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.concurrent.atomic.AtomicReference;

public final class ClientFactory extends gd4 {
    public final byte clientType;

    public ClientFactory(byte clientType) {
        this.clientType = clientType;
    }

    @Override
    public final qx0 d(Context context, Looper looper, n7 settings, Object options, vx0 connectedListener, wx0 failedListener) {
        switch (this.clientType) {
            case 0: {
                // The cast only checks the type; he2 takes its options from he2.B(settings)
                // instead.
                ie2 clientOptions = (ie2) options;
                return new he2(context, looper, settings, he2.B(settings), connectedListener, failedListener);
            }

            case 1:
                // Type 1 never builds a client; it throws whatever x40.f returns for the options.
                throw x40.f(options);

            case 4: {
                h43 googleApptOptions = (h43) options;
                // Types 4 and 5 also cast both listeners to r23, so listeners of another class
                // fail here.
                return new g43(context, looper, settings, googleApptOptions, (r23) connectedListener, (r23) failedListener);
            }

            case 5: {
                GoogleSignInOptions signInOptions = (GoogleSignInOptions) options;
                return new f43(context, looper, settings, signInOptions, (r23) connectedListener, (r23) failedListener);
            }

            case 9: {
                ba noOptions = (ba) options;
                return new wz6(context, looper, 51, settings, connectedListener, failedListener);
            }

            default:
                return super.d(context, looper, settings, options, connectedListener, failedListener);
        }
    }

    @Override
    public final qx0 e(Context context, Looper looper, n7 settings, Object options, r23 connectedListener, r23 failedListener) {
        switch (clientType) {
            case 2: {
                ba noOptions = (ba) options;
                return new o23(context, looper, 449, settings, connectedListener, failedListener);
            }

            case 3: {
                nl2 clientOptions = (nl2) options;
                return new y33(context, looper, settings, clientOptions, connectedListener, failedListener);
            }

            case 6: {
                di6 gmsOptions = (di6) options;
                // A null options object is replaced by the one k16 builds, so resolvedOptions is
                // never null below.
                di6 resolvedOptions = gmsOptions == null ? new k16().a() : gmsOptions;
                oo3 defaultValue = oo3.b;
                of3 client = new of3(context, looper, settings, resolvedOptions, connectedListener, failedListener);
                // The client's D listener is registered with the qd5 tracker for the application
                // context only when resolvedOptions.d.a is set.
                if (resolvedOptions.d.a) {
                    AtomicReference instanceRef = qd5.g;
                    qd5 tracker = qd5.a((Application) context.getApplicationContext());
                    mn3 listener = client.D;
                    tracker.getClass();
                    uo4.i(listener);
                    // In this method, tracker.d is changed only while holding tracker.c.
                    synchronized (tracker.c) {
                        tracker.d.add(listener);
                    }
                    // On the main thread the listener is given the tracker's current activity at
                    // once, if there is one. From any other thread, an aa4 task built from the
                    // tracker and listener is posted to el2.a instead.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        Activity activity = tracker.b();
                        if (activity != null) {
                            listener.a(activity);
                        }
                    } else {
                        el2.a.execute(new aa4(tracker, listener, (byte) 10));
                    }
                }
                return client;
            }

            case 7: {
                ba noOptions = (ba) options;
                return new ka7(context, looper, 1, settings, connectedListener, failedListener);
            }

            case 8: {
                zh6 clientOptions = (zh6) options;
                return new o37(context, looper, settings, clientOptions, connectedListener, failedListener);
            }

            case 10: {
                ba noOptions = (ba) options;
                return new hs4(context, looper, 300, settings, connectedListener, failedListener);
            }

            default: {
                return super.e(context, looper, settings, options, connectedListener, failedListener);
            }
        }
    }
}
