/*
 * Runnable that runs one of four steps chosen by taskType over a shared InitData. Step 0 enables
 * the ads settings for the context. Step 1 stores the context and clock in the global initializer
 * state once and may bind to another package. Step 2 loads a flag-retriever proxy and sends it a
 * listener callback through a binder transaction, logging rather than throwing on failure. Every
 * other byte value re-checks the stored advertising ID and disables and clears it when validation
 * fails.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class InitTask implements Runnable {
    public final byte taskType;
    public final InitData data;

    public InitTask(InitData data, byte taskType) {
        this.taskType = taskType;
        this.data = data;
    }

    @Override
    public final void run() {
        // Only 0, 1 and 2 have their own cases; every other byte value falls into default.
        switch (this.taskType) {
            case 0:
                AdsSettings.setEnabled(this.data.context, true);
                return;
            case 1: {
                AdsGlobals globals = AdsGlobals.INSTANCE;
                InitializerState state = globals.initializerState;
                Context context = this.data.context;
                Clock clock = this.data.clock;
                // getAndSet(true) lets only the first run store a context and clock; later runs
                // skip the block even when they carry different values.
                if (!state.initialized.getAndSet(true)) {
                    state.context = context;
                    state.clock = clock;
                    // Binding happens only while no listener is set and the context is non-null,
                    // and only when the package found differs from the app's own package name.
                    if (state.listener == null && context != null) {
                        String pkg = PackageLookup.findPackage(context);
                        if (pkg != null) {
                            if (!pkg.equals(context.getPackageName())) {
                                PackageLookup.bind(context, pkg, state);
                            }
                        }
                    }
                }
                return;
            }
            case 2: {
                // The callback is built first so it is ready to be written into the parcel after
                // loading.
                InterfaceCallback interfaceCallback = new InterfaceCallback(
                        "com.google.android.gms.ads.internal.report.IDynamiteErrorEventListener");
                FlagDelegate delegate = this.data.flagDelegate;
                Context context = delegate.context;
                FlagRetriever flagRetrieverSupplierProxy;
                try {
                    IBinder binder = (IBinder) DynamiteLoader.loadFrom(context).instantiate(
                            "com.google.android.gms.ads.flags.FlagRetrieverSupplierProxy");
                    if (binder == null) {
                        flagRetrieverSupplierProxy = null;
                    } else {
                        IInterface localInterface = binder.queryLocalInterface(
                                "com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy");
                        // queryLocalInterface returns an object only for an in-process binder;
                        // when that is already a FlagRetrieverProxy it is reused, and otherwise
                        // the binder is wrapped with the same descriptor.
                        if (localInterface instanceof FlagRetrieverProxy) {
                            flagRetrieverSupplierProxy = (FlagRetrieverProxy) localInterface;
                        } else {
                            flagRetrieverSupplierProxy = new FlagRetrieverProxy(binder,
                                    "com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy",
                                    (byte) 6);
                        }
                    }
                } catch (Exception e) {
                    try {
                        // Any loading exception is wrapped and caught at once only to log its
                        // message; the step then returns without sending the transaction.
                        throw new FlagLoadException(e);
                    } catch (FlagLoadException e2) {
                        AdLogger.error(
                                "Could not load com.google.android.gms.ads.flags.FlagRetrieverSupplierProxy:".concat(
                                        String.valueOf(e2.getMessage())));
                        return;
                    }
                }
                try {
                    Parcel parcel = flagRetrieverSupplierProxy.obtainParcel();
                    ParcelCodec.writeStrongInterface(parcel, interfaceCallback);
                    // Sends transaction code 1 with the callback written as a strong binder; a
                    // RemoteException is logged and the step ends normally.
                    flagRetrieverSupplierProxy.transact(parcel, 1);
                } catch (RemoteException e3) {
                    AdLogger.error("Error calling setFlagsAccessedBeforeInitializedListener: ".concat(
                            String.valueOf(e3.getMessage())));
                }
                return;
            }
            default: {
                AdsGlobals globals = AdsGlobals.INSTANCE;
                // ensureLoaded runs before the enabled flag is read under the scheduler's lock.
                Scheduler scheduler = globals.schedulers.getScheduler();
                scheduler.ensureLoaded();
                boolean enabled;
                synchronized (scheduler.lock) {
                    enabled = scheduler.enabled;
                }
                if (enabled) {
                    // getScheduler is called again for each access, and the ID is read under that
                    // scheduler's own lock.
                    Scheduler idScheduler = globals.schedulers.getScheduler();
                    idScheduler.ensureLoaded();
                    String advertisingId;
                    synchronized (idScheduler.lock) {
                        advertisingId = idScheduler.advertisingId;
                    }
                    Context context = this.data.context;
                    ConfigHolder config = this.data.config;
                    // When validation fails, both the enabled flag and the stored ID are reset:
                    // the flag to false and the ID to "".
                    if (!globals.configValidator.validate(context, advertisingId, config.value)) {
                        globals.schedulers.getScheduler().setEnabled(false);
                        globals.schedulers.getScheduler().setAdvertisingId("");
                    }
                }
                return;
            }
        }
    }
}
