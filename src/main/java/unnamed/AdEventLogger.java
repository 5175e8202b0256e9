/*
 * Turns the result of an ad load into an analytics event and queues it for upload. logEvent takes
 * the oldest start time from the caller's queue and builds a LoadEvent from it, with a code, an
 * optional message and a duration. It wraps that in EventDetails with the app id, client, device
 * and package info and any stored tags, then wraps the details in an AdEvent with a timestamp. The
 * event goes on the pending queue, and a FlushTask is handed to the executor. Details that cost
 * effort to read (app id, client, device, package version) are stored on the shared AppConfig the
 * first time they are built, so later calls reuse them.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

/** Logger for ad events. */
public final class AdEventLogger {
    public final AppConfig appConfig;
    public final AtomicReference pendingLoads;
    public final AtomicReference pendingShows;
    public final AtomicReference pendingClicks;
    public final AtomicReference pendingErrors;
    public final AtomicReference pendingEvents; // AtomicReference<Queue<AdEvent>>
    public final AtomicReference flushedEvents; // AtomicReference<Queue<AdEvent>>
    public final Application application;
    public final TaskRunner executor;
    /**
     * When true, each logEvent call appends everything in the pending queue to flushedEvents after
     * adding the new event.
     */
    public final boolean retainEvents;
    public final AtomicReference lastInfo;

    public AdEventLogger(
            Application application, TaskRunner executor, AppConfig appConfig, boolean retainEvents) {
        pendingLoads = new AtomicReference(new ArrayDeque());
        pendingShows = new AtomicReference(new ArrayDeque());
        pendingClicks = new AtomicReference(new ArrayDeque());
        new AtomicReference(new ArrayDeque());
        pendingErrors = new AtomicReference(new ArrayDeque());
        // Keep track of pending events here.
        pendingEvents = new AtomicReference(new ArrayDeque());
        // Keep track of flushed events.
        flushedEvents = new AtomicReference(new ArrayDeque());
        this.retainEvents = retainEvents;
        this.application = application;
        this.appConfig = appConfig;
        this.executor = executor;
        this.lastInfo = new AtomicReference(null);
    }

    /** Logs an ad event. */
    public final void logEvent(
            Queue timestamps,
            int successCode,
            int errorCode,
            String errorString) {
        // poll removes the head and returns null on an empty queue, so nothing is built, queued or
        // flushed unless a start time was queued first.
        Long queuedTimestamp = (Long) timestamps.poll();
        if (queuedTimestamp != null) {
            // Example: queued at 1000 and now 1250 gives 250 ms. A zero or negative result is
            // possible if the clock moved, and the check below then leaves the duration unset.
            long elapsed = System.currentTimeMillis() - queuedTimestamp;
            // The error string alone picks the code: a non-null string selects errorCode, and null
            // selects successCode even when errorCode is set.
            int code = errorString != null ? errorCode : successCode;
            // The event is added to the deque held here, so a queue swapped into pendingEvents
            // later in this call would not receive it.
            Queue events = (Queue) pendingEvents.get();
            // Get a handle to the current app config, since we'll be uploading these events.
            AppConfig appConfig = this.appConfig;
            Context ctx = appConfig.context;
            // create AdEvent, EventDetails and LoadEvent builders
            MessageBuilder adEventBuilder = AdEvent.newBuilder();
            MessageBuilder eventDetailsBuilder = EventDetails.newBuilder();
            MessageBuilder loadEventBuilder = LoadEvent.newBuilder();
            // In this method each direct write through builder.instance follows a copyOnWrite call
            // on the same builder; keep that pairing when adding setters.
            loadEventBuilder.copyOnWrite();
            LoadEvent.setCode((LoadEvent) loadEventBuilder.instance, code);
            if (errorString != null) {
                loadEventBuilder.copyOnWrite();
                LoadEvent.setMessage((LoadEvent) loadEventBuilder.instance, errorString);
            }
            if (elapsed > 0L) {
                loadEventBuilder.copyOnWrite();
                LoadEvent.setDurationMs((LoadEvent) loadEventBuilder.instance, elapsed);
            }
            LoadEvent loadEvent = (LoadEvent) loadEventBuilder.build();

            // add the built load event into the event details
            eventDetailsBuilder.copyOnWrite();
            EventDetails.setLoad((EventDetails) eventDetailsBuilder.instance, loadEvent);

            // Set the application id, preferring the one cached in the app config, else read it from metadata
            String appId = appConfig.applicationId;
            // Reads the app id from the manifest meta-data only when AppConfig has none cached. If
            // the package lookup fails or the key is absent, the id stays null, the next call
            // tries again, and this event has no app id.
            if (appId == null) {
                BaseBundle metaData = null;
                try {
                    metaData = ctx.getPackageManager()
                            .getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA)
                            .metaData;
                } catch (PackageManager.NameNotFoundException e) {
                    metaData = null;
                }
                if (metaData != null) {
                    appConfig.applicationId = metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
                }
                TextUtils.isEmpty(appConfig.applicationId);
                appId = appConfig.applicationId;
            }
            if (appId != null) {
                eventDetailsBuilder.copyOnWrite();
                EventDetails.setAppId((EventDetails) eventDetailsBuilder.instance, appId);
            }

            // set client info (build defaults if missing) and assign to eventDetailsBuilder
            ClientInfo client = appConfig.clientInfo;
            // Client info is built once with its defaults and kept on AppConfig, so every later
            // event shares the same instance.
            if (client == null) {
                MessageBuilder clientInfoBuilder = ClientInfo.newBuilder();
                clientInfoBuilder.copyOnWrite();
                ClientInfo.setDefaults((ClientInfo) clientInfoBuilder.instance);
                client = (ClientInfo) clientInfoBuilder.build();
                appConfig.clientInfo = client;
            }
            eventDetailsBuilder.copyOnWrite();
            EventDetails.setClientInfo((EventDetails) eventDetailsBuilder.instance, client);

            // set device info (build defaults if missing) and assign to eventDetailsBuilder
            DeviceInfo device = appConfig.deviceInfo;
            // Device info is built once, from the SDK level, and cached on AppConfig like client
            // info.
            if (device == null) {
                MessageBuilder deviceInfoBuilder = DeviceInfo.newBuilder();
                int sdkInt = Build.VERSION.SDK_INT;
                deviceInfoBuilder.copyOnWrite();
                DeviceInfo.setSdkVersion((DeviceInfo) deviceInfoBuilder.instance, sdkInt);
                String model = Build.MODEL;
                deviceInfoBuilder.copyOnWrite();
                DeviceInfo.setBrand((DeviceInfo) deviceInfoBuilder.instance);
                deviceInfoBuilder.copyOnWrite();
                DeviceInfo.setKind((DeviceInfo) deviceInfoBuilder.instance);
                String release = Build.VERSION.RELEASE;
                deviceInfoBuilder.copyOnWrite();
                DeviceInfo.setRelease((DeviceInfo) deviceInfoBuilder.instance);
                device = (DeviceInfo) deviceInfoBuilder.build();
                appConfig.deviceInfo = device;
            }
            eventDetailsBuilder.copyOnWrite();
            EventDetails.setDeviceInfo((EventDetails) eventDetailsBuilder.instance, device);

            // package version info: lazily build if missing and assign
            PackageVersion packageVersion = appConfig.packageVersion;
            // Package version is built only when the package lookup succeeds. On failure the field
            // stays null, the event carries no version, and the next call retries.
            if (packageVersion == null) {
                String packageName = ctx.getPackageName();
                PackageInfo packageInfo = null;
                try {
                    packageInfo = ctx.getPackageManager().getPackageInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    packageInfo = null;
                }
                if (packageInfo != null) {
                    MessageBuilder packageVersionBuilder = PackageVersion.newBuilder();

                    long longVersionCode = packageInfo.getLongVersionCode();
                    // The version code is stored as its decimal string: for example, 42 becomes
                    // "42".
                    String versionString = Long.toString(longVersionCode);
                    packageVersionBuilder.copyOnWrite();
                    PackageVersion.setVersionCode((PackageVersion) packageVersionBuilder.instance, versionString);

                    packageVersionBuilder.copyOnWrite();
                    PackageVersion.setPackageName((PackageVersion) packageVersionBuilder.instance, packageName);

                    // build and store
                    PackageVersion built = (PackageVersion) packageVersionBuilder.build();
                    appConfig.packageVersion = built;
                }
                packageVersion = appConfig.packageVersion;
            }
            if (packageVersion != null) {
                eventDetailsBuilder.copyOnWrite();
                EventDetails.setVersion((EventDetails) eventDetailsBuilder.instance, packageVersion);
            }

            // tags
            android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
            String persistedTags = prefs.getString("", "");
            // A missing or empty stored tag string adds no tags. Otherwise each token from
            // StringTokens is added in order.
            if (persistedTags != null && !persistedTags.isEmpty()) {
                StringTokens tokens = new StringTokens(persistedTags);
                while (tokens.hasNext()) {
                    String tag = (String) tokens.next();
                    eventDetailsBuilder.copyOnWrite();
                    EventDetails.addTag((EventDetails) eventDetailsBuilder.instance, tag);
                }
            }

            EventDetails eventDetails = (EventDetails) eventDetailsBuilder.build();
            adEventBuilder.copyOnWrite();
            AdEvent.setDetails((AdEvent) adEventBuilder.instance, eventDetails);
            // This is the time the event was built, separate from the start time used for the
            // duration.
            long currentTimestamp = System.currentTimeMillis();
            adEventBuilder.copyOnWrite();
            AdEvent.setTimestamp((AdEvent) adEventBuilder.instance, currentTimestamp);
            events.add((AdEvent) adEventBuilder.build());
            if (this.retainEvents) {
                ((ArrayDeque) flushedEvents.get()).addAll((Collection) pendingEvents.get());
            }
            // A flush is scheduled after every logged event and runs on the executor, not on the
            // calling thread.
            this.executor.execute(new FlushTask(this, (byte) 4));
        }
    }
}
