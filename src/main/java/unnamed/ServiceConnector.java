/*
 * Two roles share this class through untyped fields. Built with a ScopeHolder, QueueTrigger and
 * Clock, it keeps a queue of AdRequest values in session. From drainQueue it starts a RequestTask
 * only when current is empty, one per call, subject to a global gate flag and per-guardian quotas.
 * Built with a Context, it resolves a package name and serves fetchPackageInfo over a binder held
 * in session, but only while isBound holds.
 */
package unnamed;

import android.app.sdksandbox.sdkprovider.SdkSandboxController;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ext.SdkExtensions;

import androidx.core.os.BuildCompat;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayDeque;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceConnector {
    public Object current;
    /**
     * Starts at 1 in the queue role and 0 in the package role; isBound needs 2, and a failed
     * binder call resets it to 0.
     */
    public byte state;
    public final Object context;
    /**
     * Holds the Clock in the queue role and the resolved package name String in the other role.
     */
    public final Object packageName;
    public Object session;

    public ServiceConnector(ScopeHolder context, QueueTrigger packageName, Clock v) {
        super();
        state = (byte)1;
        this.context = context;
        this.packageName = v;
        session = new ArrayDeque();
        packageName.listener = new QueueDrainListener(this, (byte) 0);
    }


    public ServiceConnector(Context appContext) {
        super();
        this.state = 0;
        this.context = appContext.getApplicationContext();
        int compatLevel = BuildCompat.AD_SERVICES_EXTENSION_INT;
        int sdkVersion = 0;
        // The sandbox-aware branch needs API 34, or API 33 on an UpsideDownCake pre-release build;
        // sdkVersion records either case as 14.
        if (Build.VERSION.SDK_INT >= 34) {
            sdkVersion = 14;
        } else if (Build.VERSION.SDK_INT >= 33) {
            // Calling getClass throws a NullPointerException here if the codename is null, before
            // it is compared.
            Build.VERSION.CODENAME.getClass();
            if (BuildCompat.isAtLeastPreReleaseCodename("UpsideDownCake", Build.VERSION.CODENAME)) {
                sdkVersion = 14;
            }
        }
        if (sdkVersion == 14) {
            // With ad-services extension 8 or higher, code running inside the SDK sandbox reports
            // its client app's package name instead of its own.
            if (SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES) >= 8) {
                this.packageName = android.os.Process.isSdkSandbox() ? appContext.getSystemService(SdkSandboxController.class)
                        .getClientPackageName() : appContext.getPackageName();
                return;
            }
            this.packageName = appContext.getPackageName();
            return;
        }
        this.packageName = appContext.getPackageName();
    }

    public final boolean isBound() {
        return this.state == 2 && this.session != null && this.current != null;
    }

    public final BundleWrapper fetchPackageInfo() throws RemoteException {
        BundleWrapper packageInfo = null;
        if (this.isBound()) {
            Bundle request = new Bundle();
            request.putString("package_name", ((String)this.packageName));
            try {
                PackageInfoService packageService = (PackageInfoService)this.session;
                BinderProxyBase proxy = (PackageInfoServiceProxy)packageService;
                Parcel data = proxy.obtainRequest();
                ParcelHelper.writeParcelable(data, request);
                Parcel reply = proxy.callForReply(data, 1);
                Bundle response = (Bundle) ParcelHelper.readParcelable(reply, Bundle.CREATOR);
                reply.recycle();
                return new BundleWrapper(response, (byte)20);
            }
            catch (RemoteException e) {
                ErrorLog.log(e);
                // Dropping state to 0 makes isBound false, so later calls log and return null
                // until state becomes 2 again.
                this.state = (byte)0;
                throw e;
            }
        }
        else {
            Logger2.log("Service not connected. Please start a connection before using the service.");
            return packageInfo;
        }
    }

    public final void drainQueue() {
        synchronized (this) {
            BooleanFlag queueFlag = ConfigKeys.QUEUE_GATE;
            // When the gate flag is on and the store snapshot is not ready, every pending request
            // is discarded rather than kept for later.
            if (((Boolean)Registry.DEFAULT.thirdHelper.resolve(queueFlag)).booleanValue() && !AdsGlobals.instance.state.getStore().getSnapshot().ready) {
                ((ArrayDeque)this.session).clear();
            }
            else {
                boolean war = false;
                synchronized (this) {
                    if (((RequestTask)this.current) == null) {
                        war = true;
                    }
                }
                if (war) {
                    while (true) {
                        ArrayDeque queue = (ArrayDeque)this.session;
                        if (queue.isEmpty()) {
                            break;
                        }
                        AdRequest adRequest = (AdRequest)queue.pollFirst();
                        if (adRequest != null) {
                            GuardianSet guardianSet = adRequest.guardianSet;
                            // A request without a guardian set has no quota to check.
                            if (guardianSet != null) {
                                ScopeHolder queueFactory = (ScopeHolder)this.context;
                                synchronized (queueFactory) {
                                    // Only a guardian set that has a QuotaQueue in the
                                    // ScopeHolder's map is limited; prune runs first, so the size
                                    // compares only the entries that remain.
                                    QuotaQueue quotaQueue = (QuotaQueue) ((ConcurrentHashMap) queueFactory.primary).get(guardianSet);
                                    if (quotaQueue != null) {
                                        QueueConfig queueConfig = (QueueConfig)queueFactory.secondary;
                                        quotaQueue.prune();
                                        // For example, with maxSize 3 and three entries left after
                                        // pruning, this request is skipped; it was already polled,
                                        // so it is dropped and the loop moves to the next one.
                                        if (quotaQueue.entries.size() >= queueConfig.maxSize) {
                                            continue;
                                        }
                                    }
                                }
                            }
                        }

                        ScopeHolder scopeHolder = (ScopeHolder)this.context;
                        Clock clock = (Clock)this.packageName;
                        RequestTask requestTask = new RequestTask(scopeHolder, clock, adRequest);
                        // Set before the future is chained, so later drainQueue calls see a task
                        // in progress and start nothing.
                        this.current = requestTask;
                        RequestModule requestModule = new RequestModule((byte)8, this, adRequest, false);
                        synchronized (requestTask) {
                            // The task's step is chained on the background pool and the request's
                            // executor. When the future completes, the listener runs the
                            // RequestModule for this connector and request on that executor.
                            ListenableFuture future = TaskFutures.chain(requestTask.step, ThreadPools.background, adRequest.executor);
                            TaskExecutor executor = adRequest.executor;
                            future.addListener(new FutureCallbackRunner(future, requestModule, (byte) 0), executor);
                        }
                        // Only one request starts per call, and the remaining requests stay
                        // queued.
                        break;
                    }
                }
            }
        }

    }
}
