/*
 * Holds nine untyped Object slots that each constructor fills with different collaborators, so
 * what a field means depends on which constructor built the instance and which method reads it.
 * upload drains the stored events of one batch in a loop. Each pass groups the events, encodes
 * them into log requests and sends them, following redirects, then deletes, records failure or
 * reschedules according to the response. fetchConsent reads another instance's slots as request
 * fields, posts them as a JSON body and parses the reply, while mergeStoredInfos, buildContext and
 * reportCsi cast the slots to yet other types. getInstance lazily creates one shared instance from
 * the application context under the class lock.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonReader;
import android.util.JsonWriter;
import android.view.View;
import android.webkit.WebSettings;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MetricsUploader {

    /**
     * Shared instance, written only inside getInstance while holding the MetricsUploader class
     * lock.
     */
    public static MetricsUploader instance;

    /**
     * Role depends on the constructor: the application context, a queue of capacity 100, the host
     * config, this instance itself, or the event time when upload uses an instance as a per-event
     * record.
     */
    public Object context;
    /**
     * Backend registry in upload, ordered map in the no-arg constructor, lifecycle observer in the
     * host constructor, application module in the Application constructor.
     */
    public Object backends;
    /**
     * Merger map in mergeStoredInfos, settings in the host constructor, cached context provider in
     * the Application constructor; fetchConsent reads it from the request as the language code.
     */
    public Object mergers;
    public Object scheduler;
    public Object handler;
    public Object executor;
    /**
     * In the no-arg constructor, the set of four event names to ignore; in upload a time source,
     * and in per-event records the timezone offset.
     */
    public Object ignoredEvents;
    public Object uploadHelper;
    public Object timer;

    /**
     * Stores the nine collaborators exactly as given, with no checks, for callers that supply
     * every slot themselves.
     */
    public MetricsUploader(Context context, Object backends, Object mergers, Object scheduler, Object handler, Object executor, Object ignoredEvents, Object uploadHelper, Object timer) {
        this.context = context;
        this.backends = backends;
        this.mergers = mergers;
        this.scheduler = scheduler;
        this.handler = handler;
        this.executor = executor;
        this.ignoredEvents = ignoredEvents;
        this.uploadHelper = uploadHelper;
        this.timer = timer;
    }

    /**
     * Leaves every slot null; upload builds one of these per event as a mutable record, fills the
     * slots, then checks the three required ones before building a LogEvent.
     */
    public MetricsUploader(int i) {
    }

    /**
     * Default slots: a bounded queue of 100, an insertion-ordered map, an empty merger map and a
     * set of four event names.
     */
    public MetricsUploader() {
        this.context = new ArrayBlockingQueue<>(100);
        this.backends = new LinkedHashMap<>();
        this.mergers = new HashMap<>();
        this.ignoredEvents = new HashSet<>(Arrays.asList("noop", "activeViewPingSent", "viewabilityChanged", "visibilityChanged"));
    }

    /**
     * Wires host-driven tasks to this instance; the pending request list is created before the
     * tasks that hold a reference back to this object.
     */
    public MetricsUploader(HostConfig host, Settings settings) {
        this.context = host;
        this.mergers = settings;
        this.scheduler = new PendingRequests();

        Looper looper = host.looper;
        // The Handler runs on the host's looper and dispatches to a MessageCallback bound to this
        // instance; MainHandler wraps it.
        MessageCallback callback = new MessageCallback(this, (byte)1);
        Handler handler = new Handler(looper, callback);
        this.handler = new MainHandler(handler);
        this.executor = new ConnectTask(this);
        this.ignoredEvents = new DisconnectTask(this);
        this.uploadHelper = new TimeoutTask(this);
        this.timer = new RefreshTask(this);

        // The observer is stored in backends and registered with the host last, after every task
        // field has been set.
        LifecycleObserver observer = (LifecycleObserver) (this.backends = new LifecycleObserver(this));
        host.observers.add(observer);
    }

    /**
     * Builds the dependency graph in a fixed order, because later factories read fields assigned
     * above them. For example, uploaderRequest needs executor, timer, mergers and ignoredEvents,
     * and configProvider needs packageProvider; moving a line up would pass null into a provider.
     */
    public MetricsUploader(Application application) {
        this.context = this;
        this.backends = new ApplicationModule(application, (byte)12);
        this.mergers = CachedProvider.of(new ContextFactory((ApplicationModule)this.backends, (byte)18));
        this.scheduler = CachedProvider.of(ClockFactory.INSTANCE);
        this.handler = CachedProvider.of(new SchedulerFactory(new ComponentRef(this, (byte)17), (byte)20));
        this.executor = CachedProvider.of(new ExecutorFactory((byte)25));
        CachedProvider packageProvider = CachedProvider.of(new PackageFactory((ApplicationModule)this.backends, (byte)18));
        CachedProvider configProvider = CachedProvider.of(new ConfigFactory((ApplicationModule)this.backends, packageProvider, (byte)0));
        this.timer = new AppInfo((ApplicationModule)this.backends, (CachedProvider)this.mergers, configProvider, (byte)14);
        CachedProvider preferencesProvider = CachedProvider.of(new PreferencesFactory((ApplicationModule)this.backends, (byte)25));
        this.ignoredEvents = CachedProvider.of(new WorkScheduler((CachedProvider)this.scheduler, (ApplicationModule)this.backends, preferencesProvider, (byte)19));
        BackendRequest uploaderRequest = new BackendRequest((CachedProvider)this.executor, (AppInfo)this.timer, (CachedProvider)this.mergers, (CachedProvider)this.ignoredEvents, (byte)27);
        UploaderModule uploaderModule = new UploaderModule((ApplicationModule)this.backends, (CachedProvider)this.scheduler, (CachedProvider)this.mergers, (CachedProvider)this.handler, new ConfigFactory((ApplicationModule)this.backends, (CachedProvider)this.mergers, (byte)1), uploaderRequest, (CachedProvider)this.executor, (CachedProvider)this.ignoredEvents);
        this.uploadHelper = CachedProvider.of(new UploaderFactory((CachedProvider)this.mergers, uploaderModule, (CachedProvider)this.handler, (CachedProvider)this.ignoredEvents, (byte)6));
    }

    /**
     * The first call creates the instance from the application context; every later call returns
     * that same instance whatever context is passed.
     */
    public static MetricsUploader getInstance(Context context) {
        MetricsUploader result;
        synchronized (MetricsUploader.class) {
            result = instance;
            if (result == null) {
                // The cast throws ClassCastException if the application context is not an
                // Application.
                Application applicationContext = (Application) context.getApplicationContext();
                // Fails fast with NullPointerException when the application context is null,
                // before anything is constructed.
                applicationContext.getClass();
                result = new MetricsUploader(applicationContext);
                instance = result;
            }
        }

        return result;
    }

    /**
     * Each pass of the loop checks for pending events, loads them and sends one group. An OK
     * response stores the next request time and stops. A transient error records the failure,
     * reschedules with attempt + 1 and returns. Any other status deletes the sent events and loops
     * again.
     */
    public final void upload(EventBatch batch, int attempt) {
        // Non-null extras mean a client-metrics envelope is attached and the extras are parsed for
        // an API key and an endpoint override.
        byte[] extras = batch.extras;
        WorkScheduler workScheduler = (WorkScheduler) scheduler;
        Storage storage = (Storage) executor;
        // A null result here is turned into a fatal response below, so the events of an unknown
        // backend are deleted rather than retried.
        BackendEntry backend = ((BackendRegistry)this.backends).getBackend(batch.backendName);
        long nextRequestMillis;
        if (ResponseCode.OK == null) {
            NullErrors.raise("Null status");
        } else {
            while (true) {
                // With nothing pending, the next request time becomes 0 and control falls through
                // to the update after the loop.
                if (!(Boolean) storage.runInTransaction(new BatchQuery(this, batch, (byte)0))) {
                    nextRequestMillis = 0L;
                    break;
                }
                Iterable events = (Iterable) storage.runInTransaction(new BatchQuery(this, batch, (byte)1));
                List sentEvents = new ArrayList();
                // An empty load returns at once, skipping both the next-request update and the
                // pending check.
                if (!events.iterator().hasNext()) {
                    return;
                }
                BackendResponse response;
                if (backend == null) {
                    AppLogger.debug(batch, "Uploader", "Unknown backend for %s, deleting event batch for it...");
                    response = new BackendResponse(ResponseCode.FATAL_ERROR, -1L, null);
                } else {
                    ArrayList envelopes = new ArrayList();
                    // The grouping key is taken from the first loaded event.
                    EventEnvelope firstEnvelope = ((PersistedEvent)events.iterator().next()).event;
                    String pseudonymousId = firstEnvelope.pseudonymousId;
                    String updaterClassName = firstEnvelope.updaterClassName;

                    // Only events sharing the first event's pseudonymous id and updater go into this request.
                    for (PersistedEvent persistedEvent : (Iterable<PersistedEvent>) events) {
                        EventEnvelope envelope = persistedEvent.event;
                        String otherId = envelope.pseudonymousId;
                        String otherUpdater = envelope.updaterClassName;
                        if (Objects.equals(pseudonymousId, otherId)) {
                            if (Objects.equals(updaterClassName, otherUpdater)) {
                                envelopes.add(envelope);
                                sentEvents.add(persistedEvent);
                            }
                        }
                    }

                    // The metrics envelope is added to envelopes but not to sentEvents, so event
                    // cleanup never touches it; MetricsReset runs only after an OK response.
                    if (extras != null) {
                        Storage metricsStorage = (Storage) this.timer;
                        Objects.requireNonNull(metricsStorage);
                        RequestBundle metrics = (RequestBundle) storage.runInTransaction(new MetricsQuery(metricsStorage, (byte) 0));

                        SignalRequestBuilder metricsBuilder = new SignalRequestBuilder(0);
                        metricsBuilder.autoMetadata = new HashMap();
                        // Here ignoredEvents and uploadHelper are time sources supplying the event
                        // time and uptime of the metrics envelope.
                        metricsBuilder.eventMillis = ((TimeSource) this.ignoredEvents).getTime();
                        metricsBuilder.uptimeMillis = ((TimeSource) this.uploadHelper).getTime();
                        metricsBuilder.transportName = "GDT_CLIENT_METRICS";
                        metricsBuilder.sourceName = pseudonymousId;

                        // Encode using proto
                        Encoding encoding = new Encoding("proto");
                        metrics.getClass();
                        ProtoWriter writer = ProtoDefaults.writer;
                        writer.getClass();
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        try {
                            writer.write(metrics, stream);
                        } catch (IOException ignored) {
                        }
                        byte[] encodedBytes = stream.toByteArray();
                        metricsBuilder.encodedPayload = new EncodedPayload(encoding, encodedBytes);
                        EventEnvelope metricsEnvelope = metricsBuilder.build();
                        EventEnvelope event = ((Backend) backend).decorate(metricsEnvelope);
                        envelopes.add(event);
                    }

                    Backend transportBackend = (Backend)backend;
                    // Groups envelopes by transport name, and each group becomes one LogRequest.
                    // For example, names a, b, a give two requests: a with two events and b with
                    // one. The HashMap leaves the order of requests unspecified.
                    HashMap eventsBySource = new HashMap();

                    for (Object obj : envelopes) {
                        EventEnvelope eventEnvelope = (EventEnvelope)obj;
                        String transportName = eventEnvelope.transportName;
                        if (!eventsBySource.containsKey(transportName)) {
                            List newList = new ArrayList();
                            newList.add(eventEnvelope);
                            eventsBySource.put(transportName, newList);
                        } else {
                            ((List)eventsBySource.get(transportName)).add(eventEnvelope);
                        }
                    }

                    ArrayList requests = new ArrayList();
                    Iterator entryIterator = eventsBySource.entrySet().iterator();

                    while (entryIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry)entryIterator.next();
                        // Device and client fields come from the first envelope of each group
                        // only.
                        EventEnvelope sampleEnvelope = (EventEnvelope)((List)entry.getValue()).get(0);
                        ComplianceCode complianceCode = ComplianceCode.DEFAULT;
                        long requestTimeMillis = transportBackend.wallClock.getTime();
                        long requestUptimeMillis = transportBackend.uptimeClock.getTime();
                        ClientType clientType = ClientType.ANDROID_FIREBASE;
                        Integer sdkVersion = sampleEnvelope.getInteger("sdk-version");
                        String model = sampleEnvelope.getString("model");
                        String hardware = sampleEnvelope.getString("hardware");
                        String device = sampleEnvelope.getString("device");
                        String product = sampleEnvelope.getString("product");
                        String osBuild = sampleEnvelope.getString("os-uild");
                        String manufacturer = sampleEnvelope.getString("manufacturer");
                        String fingerprint = sampleEnvelope.getString("fingerprint");
                        String country = sampleEnvelope.getString("country");
                        String locale = sampleEnvelope.getString("locale");
                        String mccMnc = sampleEnvelope.getString("mcc_mnc");
                        String appBuild = sampleEnvelope.getString("application_build");
                        DeviceInfo deviceInfo = new DeviceInfo(sdkVersion, model, hardware, device, product, osBuild, manufacturer, fingerprint, locale, country, mccMnc, appBuild);
                        ClientInfo clientInfo = new ClientInfo(clientType, deviceInfo);

                        // Exactly one of the two is set: a numeric name such as "1234" becomes the
                        // int 1234, while a name such as "my_log" stays a string.
                        Integer logSourceInt = null;
                        String logSourceStr = null;
                        try {
                            logSourceInt = Integer.parseInt((String)entry.getKey());
                        } catch (NumberFormatException e) {
                            logSourceStr = (String)entry.getKey();
                        }

                        ArrayList logEvents = new ArrayList();
                        Iterator eventIterator = ((List)entry.getValue()).iterator();

                        while (eventIterator.hasNext()) {
                            EventEnvelope envelope = (EventEnvelope)eventIterator.next();
                            EncodedPayload payload = envelope.payload;
                            List extraDataList = envelope.extraDataList;
                            byte[] extraData = envelope.extraData;
                            Encoding payloadEncoding = payload.encoding;
                            byte[] bytes = payload.bytes;

                            MetricsUploader eventData;
                            // Proto payloads go into the handler slot as raw bytes, and JSON
                            // payloads are decoded as UTF-8 into the executor slot. Other
                            // encodings are logged and skipped, but the event stays in sentEvents.
                            if (payloadEncoding.equals(new Encoding("proto"))) {
                                eventData = new MetricsUploader(0);
                                eventData.handler = bytes;
                            } else {
                                if (!payloadEncoding.equals(new Encoding("json"))) {
                                    AppLogger.error(payloadEncoding, "CctTransportBackend", "Received event of unsupported encoding %s. Skipping...");
                                    continue;
                                }
                                String jsonStr = new String(bytes, Charset.forName("UTF-8"));
                                eventData = new MetricsUploader(0);
                                eventData.executor = jsonStr;
                            }

                            // The record slots map as follows: context is the event time,
                            // scheduler the uptime, ignoredEvents the timezone offset,
                            // uploadHelper the network info, backends the code, mergers the
                            // product info and timer the extension info.
                            eventData.context = envelope.eventMillis;
                            eventData.scheduler = envelope.uptimeMillis;
                            String tz = (String) envelope.metadata.get("tz-offset");
                            // A missing tz-offset becomes 0; a non-numeric value makes
                            // Long.valueOf throw NumberFormatException.
                            eventData.ignoredEvents = tz == null ? 0L : (long) Long.valueOf(tz);
                            NetworkType networkType = NetworkType.forNumber(envelope.getInteger("net-type"));
                            MobileSubtype mobileSubtype = MobileSubtype.forNumber(envelope.getInteger("mobile-subtype"));
                            eventData.uploadHelper = new NetworkInfo(networkType, mobileSubtype);
                            Integer code = envelope.code;
                            if (code != null) {
                                eventData.backends = code;
                            }
                            Integer productId = envelope.productId;
                            if (productId != null) {
                                Qos qos = new Qos(productId);
                                Qos2 qosInfo = new Qos2(qos);
                                ProductId origin = ProductId.EVENT_OVERRIDE;
                                eventData.mergers = new ProductInfo(qosInfo, origin);
                            }
                            byte[] data = envelope.data;
                            // Extension info is built when any of the three is present. Flag 2 is
                            // Base64.NO_WRAP, and list entries come before the single extraData.
                            // If only data is present, the encoded list is empty and becomes null.
                            if (data != null || extraData != null || extraDataList != null) {
                                List encodedList = new ArrayList();
                                if (extraDataList != null) {
                                    List list5 = new ArrayList(extraDataList.size());
                                    Iterator iterator2 = extraDataList.listIterator();
                                    while (iterator2.hasNext()) {
                                        String encoded = Base64.encodeToString((byte[])iterator2.next(), 2);
                                        list5.add(encoded);
                                    }
                                    encodedList.addAll(list5);
                                }
                                if (extraData != null) {
                                    String encodedExtra = Base64.encodeToString(extraData, 2);
                                    encodedList.add(encodedExtra);
                                }
                                if (encodedList.isEmpty()) {
                                    encodedList = null;
                                }
                                eventData.timer = new ExtensionInfo(data, encodedList);
                            }
                            // Collects the names of missing required properties. The timezone slot
                            // was just set, so only the two time slots can be reported.
                            String s = "";
                            if (eventData.context == null) {
                                s = s + " eventTimeMs";
                            }
                            if (eventData.scheduler == null) {
                                s = s + " eventUptimeMs";
                            }
                            if (eventData.ignoredEvents == null) {
                                s = s + " timezoneOffsetSeconds";
                            }
                            // Any missing property makes upload return at once after raising,
                            // without deleting, recording or rescheduling the batch.
                            if (!s.isEmpty()) {
                                StateErrors.raise("Missing required properties:".concat(s));
                                return;
                            }
                            LogEvent logEvent = new LogEvent((Long) eventData.context, (Integer) eventData.backends, (ProductInfo) eventData.mergers,
                                    (Long) eventData.scheduler, (byte[]) eventData.handler, (String) eventData.executor, (Long) eventData.ignoredEvents,
                                    (NetworkInfo) eventData.uploadHelper, (ExtensionInfo) eventData.timer);
                            logEvents.add(logEvent);
                        }

                        // One request per transport group, stamped with the backend's wall-clock
                        // and uptime readings taken for that group.
                        LogRequest logRequest = new LogRequest(requestTimeMillis, requestUptimeMillis, clientInfo, logSourceInt, logSourceStr, logEvents, complianceCode);
                        requests.add(logRequest);
                    }

                    LogRequestBatch requestBatch = new LogRequestBatch(requests);
                    URL endpoint = transportBackend.endpoint;
                    // Leaving this labelled block with break skips sending and keeps the fatal
                    // response already assigned.
                    send: {
                        String apiKey;
                        if (extras != null) {
                            try {
                                // A malformed extras value throws IllegalArgumentException, which
                                // leads to a fatal response, so the sent events are deleted.
                                ParsedUrl parsedUrl = ParsedUrl.parse(extras);
                                apiKey = parsedUrl.apiKey;
                                String parsedEndpoint = parsedUrl.endpoint;
                                if (parsedEndpoint != null) {
                                    endpoint = Backend.parseUrl(parsedEndpoint);
                                }
                            } catch (IllegalArgumentException ex) {
                                response = new BackendResponse(ResponseCode.FATAL_ERROR, -1L, null);
                                break send;
                            }
                        } else {
                            apiKey = null;
                        }

                        // The request carries a pseudonymous id only when all events agree on it.
                        String requestPseudonymousId = null;
                        Iterator iterator = envelopes.iterator();
                        if (iterator.hasNext()) {
                            requestPseudonymousId = ((EventEnvelope) iterator.next()).pseudonymousId;
                            for (Object obj : envelopes) {
                                String otherId = ((EventEnvelope) obj).pseudonymousId;
                                if (!Objects.equals(requestPseudonymousId, otherId)) {
                                    AppLogger.error(otherId, "CctTransportBackend", "Invalid pseudonymous id event found: %s");
                                    requestPseudonymousId = null;
                                    break;
                                }
                            }
                        }

                        try {
                            BackendRequest request = new BackendRequest(endpoint, requestBatch, apiKey, requestPseudonymousId);
                            ResultWrapper sender = new ResultWrapper(transportBackend, (byte)13);

                            // Follows at most five redirects.
                            int redirectsLeft = 5;
                            HttpResponse httpResponse;
                            // Each pass sends once and then decrements the counter. If every
                            // response redirects, sends happen with the counter at 5, 4, 3, 2 and
                            // 1, and the loop stops at 0, so there are at most five sends. The
                            // last response is used whatever its code.
                            do {
                                httpResponse = sender.send(request);
                                URL redirectUrl = (URL) httpResponse.redirectUrl;
                                if (redirectUrl != null) {
                                    AppLogger.debug(redirectUrl, "CctTransportBackend", "Following redirect to: %s");
                                    LogRequestBatch body = (LogRequestBatch) request.requestBody;
                                    String requestApiKey = (String) request.apiKey;
                                    String requestId = (String) request.pseudonymousId;
                                    // A redirected request keeps the same body, API key and
                                    // pseudonymous id; only the URL changes.
                                    request = new BackendRequest(redirectUrl, body, requestApiKey, requestId);
                                } else {
                                    request = null;
                                }
                                redirectsLeft--;
                                if (request == null) {
                                    break;
                                }
                            } while (redirectsLeft >= 1);

                            // Maps HTTP status to a result. 200 gives OK with the server's wait
                            // time and id, and 400 gives an invalid payload. Other codes below
                            // 500, such as 429, are fatal, while 404 and codes from 500 up, such
                            // as 503, are transient.
                            int statusCode = httpResponse.code;
                            if (statusCode == 200) {
                                long waitMillis = httpResponse.nextRequestMillis;
                                String newPseudonymousId = (String) httpResponse.pseudonymousId;
                                response = new BackendResponse(ResponseCode.OK, waitMillis, newPseudonymousId);
                            } else if (statusCode < 500 && statusCode != 404) {
                                if (statusCode == 400) {
                                    response = new BackendResponse(ResponseCode.INVALID_PAYLOAD, -1L, null);
                                } else {
                                    response = new BackendResponse(ResponseCode.FATAL_ERROR, -1L, null);
                                }
                            } else {
                                response = new BackendResponse(ResponseCode.TRANSIENT_ERROR, -1L, null);
                            }
                        } catch (IOException e) {
                            AppLogger.logError("CctTransportBackend");
                            response = new BackendResponse(ResponseCode.TRANSIENT_ERROR, -1L, null);
                        }
                    }
                    // Runs only when the events named an updater class and the server returned a
                    // new id. The class needs a constructor taking Context, and any exception from
                    // the lookup or construction is caught and logged.
                    if (updaterClassName != null && response.pseudonymousId != null) {
                        try {
                            Class<PseudonymousIdUpdater> updaterType = PseudonymousIdUpdater.class;
                            Class updaterClass = Class.forName(updaterClassName);
                            if (updaterType.isAssignableFrom(updaterClass)
                                    && updaterClass.getConstructor(Context.class).newInstance((Context) this.context) != null) {
                                throw new ClassCastException();
                            }
                        } catch (Exception ex) {
                            "Could not update pseudonymous id via ".concat(updaterClassName);
                            AppLogger.logError("Uploader");
                        }
                    }
                }
                ResponseCode status = response.status;
                if (status == ResponseCode.TRANSIENT_ERROR) {
                    // On a transient error, failures are recorded for the sent events and the next
                    // attempt number is scheduled. The return skips the next-request update and
                    // the pending check.
                    storage.runInTransaction(new FailureRecorder(this, sentEvents, batch, (byte)8));
                    workScheduler.schedule(batch, attempt + 1, true);
                    return;
                }
                // For every non-transient status the sent events are deleted first, before the
                // status is inspected further.
                storage.runInTransaction(new EventCleanup(this, sentEvents, (byte)10));
                if (status != ResponseCode.OK) {
                    if (status == ResponseCode.INVALID_PAYLOAD) {
                        // Counts dropped events per transport name, for example names a, a, b give
                        // {a: 2, b: 1}, then loops again for the remaining events.
                        HashMap countsBySource = new HashMap();
                        for (Object obj : sentEvents) {
                            PersistedEvent persistedEvent = (PersistedEvent)obj;
                            String transportName = persistedEvent.event.transportName;
                            if (!countsBySource.containsKey(transportName)) {
                                countsBySource.put(transportName, 1);
                            } else {
                                countsBySource.put(transportName, (int)countsBySource.get(transportName) + 1);
                            }
                        }
                        storage.runInTransaction(new EventCleanup(this, countsBySource, (byte)11));
                        continue;
                    }
                    continue;
                }
                // Negative waits are clamped, so a server value of -1 becomes 0.
                nextRequestMillis = Math.max(0L, response.nextRequestMillis);
                if (extras != null) {
                    storage.runInTransaction(new MetricsReset(this, (byte)1));
                    break;
                }
                break;
            }
            // Stores the next request time for the batch, then reschedules at the same attempt if
            // the pending check still finds events.
            storage.runInTransaction(new NextRequestUpdater(nextRequestMillis, this, batch));
            Storage pendingStorage = (Storage) this.mergers;
            pendingStorage.getClass();
            if ((Boolean)pendingStorage.runGuarded(new PendingCheck(pendingStorage, batch, (byte)0))) {
                workScheduler.schedule(batch, attempt, true);
            }
        }
    }

    public final ConfigHolder buildContext() {
        // Only these four slots are checked; the other five are cast and passed unchecked.
        Preconditions2.checkSet(Context.class, (Context) this.mergers);
        Preconditions2.checkSet(Map.class, (HashMap) this.ignoredEvents);
        Preconditions2.checkSet(ScoreCallback.class, (ScoreCallback) this.uploadHelper);
        Preconditions2.checkSet(ViewHolder.class, (ViewHolder) this.timer);
        Context appContext = (Context) this.mergers;
        ViewHolder viewHolder = (ViewHolder) this.timer;
        ScoreCallback scoreCallback = (ScoreCallback) this.uploadHelper;
        HashMap extras = (HashMap) this.ignoredEvents;
        return new ConfigHolder((Options) this.context, (ScreenInfo) this.backends, appContext, (View) this.scheduler, (Activity) this.handler, (String) this.executor, extras, scoreCallback, viewHolder);
    }

    /**
     * Returns a new map and leaves both inputs unchanged; keys already present keep their position
     * and new keys are appended.
     */
    public final LinkedHashMap mergeStoredInfos(LinkedHashMap storedInfos, LinkedHashMap storeInfoMultiMap) {
        LinkedHashMap storedInfos2;
        // Copies while holding the map's own lock, so writers that synchronize on the same map
        // cannot change it mid-copy.
        synchronized (storedInfos) {
            storedInfos2 = new LinkedHashMap(storedInfos);
        }
        for (Map.Entry mapEntry : (Set<Map.Entry>)storeInfoMultiMap.entrySet()) {
            String mapKey = (String)mapEntry.getKey();
            String mapValue = (String)mapEntry.getValue();
            String oldValue = (String) storedInfos2.get(mapKey);
            StoredInfoMerger m = (StoredInfoMerger) ((HashMap)this.mergers).get(mapKey);
            // Keys without a registered merger fall back to the default merger; oldValue is null
            // for a key not yet stored.
            if (m == null) {
                m = StoredInfoMerger.DEFAULT;
            }
            String merged = m.merge(oldValue, mapValue);
            storedInfos2.put(mapKey, merged);
        }
        return storedInfos2;
    }

    /**
     * Request slots map as follows: context is the app id, backends device info, mergers language,
     * scheduler the under-age flag, handler stored infos, executor screen info, ignoredEvents app
     * info, uploadHelper SDK info and timer the debug params. The stored infos map and the debug
     * list must be non-null. A timeout maps to code 4 and any other I/O error, including a non-200
     * status, to code 2.
     */
    public final ConsentResponse fetchConsent(MetricsUploader request) throws ConsentException {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("https://fundingchoicesmessages.google.com/a/consent").openConnection();
            // this.context must be an Application here, since the default user agent is read from
            // it.
            connection.setRequestProperty("User-Agent", WebSettings.getDefaultUserAgent((Application) this.context));
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
            JsonWriter jsonWriter = new JsonWriter((Writer) writer);

            try {
                jsonWriter.beginObject();
                String admobAppId = (String) request.context;
                if (admobAppId != null) {
                    jsonWriter.name("admob_app_id");
                    jsonWriter.value(admobAppId);
                }
                DeviceInfoHolder deviceInfo = (DeviceInfoHolder) request.backends;
                if (deviceInfo != null) {
                    jsonWriter.name("device_info");
                    jsonWriter.beginObject();
                    int osType = deviceInfo.osType;
                    // A value of 1 omits the field, and 2 writes "ANDROID" after the decrement.
                    if (osType != 1) {
                        jsonWriter.name("os_type");
                        if (--osType != 0) {
                            if (osType == 1) {
                                jsonWriter.value("ANDROID");
                            }
                        } else {
                            jsonWriter.value("UNKNOWN");
                        }
                    }
                    String model = (String) deviceInfo.model;
                    if (model != null) {
                        jsonWriter.name("model");
                        jsonWriter.value(model);
                    }
                    Integer apiLevel = (Integer) deviceInfo.apiLevel;
                    if (apiLevel != null) {
                        jsonWriter.name("android_api_level");
                        jsonWriter.value(apiLevel);
                    }
                    jsonWriter.endObject();
                }
                String languageCode = (String) request.mergers;
                if (languageCode != null) {
                    jsonWriter.name("language_code");
                    jsonWriter.value(languageCode);
                }
                Boolean tagUnderAge = (Boolean) request.scheduler;
                if (tagUnderAge != null) {
                    jsonWriter.name("tag_for_under_age_of_consent");
                    jsonWriter.value((boolean) tagUnderAge);
                }
                Map storedInfos = (Map) request.handler;
                // An empty map omits the key entirely; the map itself is dereferenced, so it
                // cannot be null.
                if (!storedInfos.isEmpty()) {
                    jsonWriter.name("stored_infos_map");
                    jsonWriter.beginObject();
                    for (Map.Entry entry : (Set<Map.Entry>) storedInfos.entrySet()) {
                        jsonWriter.name((String) entry.getKey());
                        jsonWriter.value((String) entry.getValue());
                    }
                    jsonWriter.endObject();
                }
                ScreenInfo screenInfo = (ScreenInfo) request.executor;
                if (screenInfo != null) {
                    jsonWriter.name("screen_info");
                    jsonWriter.beginObject();
                    Integer width = (Integer) screenInfo.width;
                    if (width != null) {
                        jsonWriter.name("width");
                        jsonWriter.value(width);
                    }
                    Integer height = (Integer) screenInfo.height;
                    if (height != null) {
                        jsonWriter.name("height");
                        jsonWriter.value(height);
                    }
                    Double density = (Double) screenInfo.density;
                    if (density != null) {
                        jsonWriter.name("density");
                        jsonWriter.value(density);
                    }
                    List insets = (List) screenInfo.insets;
                    // An empty inset list omits the array; each inset writes only its non-null
                    // sides.
                    if (!insets.isEmpty()) {
                        jsonWriter.name("screen_insets");
                        jsonWriter.beginArray();
                        for (Inset inset : (List<Inset>) insets) {
                            jsonWriter.beginObject();
                            Integer top = inset.top;
                            if (top != null) {
                                jsonWriter.name("top");
                                jsonWriter.value(top);
                            }
                            Integer left = inset.left;
                            if (left != null) {
                                jsonWriter.name("left");
                                jsonWriter.value(left);
                            }
                            Integer right = inset.right;
                            if (right != null) {
                                jsonWriter.name("right");
                                jsonWriter.value(right);
                            }
                            Integer bottom = inset.bottom;
                            if (bottom != null) {
                                jsonWriter.name("bottom");
                                jsonWriter.value(bottom);
                            }
                            jsonWriter.endObject();
                        }
                        jsonWriter.endArray();
                    }
                    jsonWriter.endObject();
                }
                AppInfo appInfo = (AppInfo) request.ignoredEvents;
                if (appInfo != null) {
                    jsonWriter.name("app_info");
                    jsonWriter.beginObject();
                    String packageName = (String) appInfo.packageName;
                    if (packageName != null) {
                        jsonWriter.name("package_name");
                        jsonWriter.value(packageName);
                    }
                    String publisherDisplayName = (String) appInfo.publisherDisplayName;
                    if (publisherDisplayName != null) {
                        jsonWriter.name("publisher_display_name");
                        jsonWriter.value(publisherDisplayName);
                    }
                    String version = (String) appInfo.version;
                    if (version != null) {
                        jsonWriter.name("version");
                        jsonWriter.value(version);
                    }
                    jsonWriter.endObject();
                }
                DispatchKey sdkInfo = (DispatchKey) request.uploadHelper;
                // Only whether this slot is null matters; the version written is a fixed string.
                if (sdkInfo != null) {
                    jsonWriter.name("sdk_info");
                    jsonWriter.beginObject();
                    jsonWriter.name("version");
                    jsonWriter.value("4.0.0");
                    jsonWriter.endObject();
                }
                List debugParams = (List) request.timer;
                if (!debugParams.isEmpty()) {
                    jsonWriter.name("debug_params");
                    jsonWriter.beginArray();
                    for (Iterator iterator = debugParams.iterator(); iterator.hasNext(); ) {
                        // Maps the enum ordinal to its wire name, so the enum's constant order
                        // must match these cases; ordinals above 7 write nothing.
                        switch (((DebugParam) iterator.next()).ordinal()) {
                            case 0:
                                jsonWriter.value("DEBUG_PARAM_UNKNOWN");
                                break;
                            case 1:
                                jsonWriter.value("ALWAYS_SHOW");
                                break;
                            case 2:
                                jsonWriter.value("GEO_OVERRIDE_EEA");
                                break;
                            case 3:
                                jsonWriter.value("GEO_OVERRIDE_REGULATED_US_STATE");
                                break;
                            case 4:
                                jsonWriter.value("GEO_OVERRIDE_OTHER");
                                break;
                            case 5:
                                jsonWriter.value("GEO_OVERRIDE_NON_EEA");
                                break;
                            case 6:
                                jsonWriter.value("PREVIEWING_DEBUG_MESSAGES");
                                break;
                            case 7:
                                jsonWriter.value("GEO_OVERRIDE_USFL");
                                break;
                        }
                    }
                    jsonWriter.endArray();
                }
                jsonWriter.endObject();

            } catch (Throwable throwable) {
                try {
                    jsonWriter.close();
                } catch (Throwable throwable2) {
                    throwable.addSuppressed(throwable2);
                }
                throw throwable;
            }

            // The success path closes the JSON writer, then the underlying writer, before reading
            // the response.
            jsonWriter.close();
            writer.close();

            int responseCode = connection.getResponseCode();
            if (responseCode == 200) {
                // When the header is present, the response fields are parsed from the header's
                // JSON and the whole body becomes the raw body string, because the \A delimiter
                // reads the stream as one token.
                String header = connection.getHeaderField("x-ump-using-header");
                if (header != null) {
                    ConsentResponse response = ConsentResponse.parse(new JsonReader(new StringReader(header)));
                    String consentString = new Scanner(connection.getInputStream()).useDelimiter("\\A").next();
                    response.body = consentString;
                    return response;
                } else {
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
                        // The first line of the body is discarded before the rest is parsed as
                        // JSON.
                        reader.readLine();
                        try (JsonReader jsonReader = new JsonReader(reader)) {
                            return ConsentResponse.parse(jsonReader);
                        }
                    }
                }
            } else {
                // Reads the whole error body if one exists, else uses an empty string. For
                // example, 503 with no body gives "Http error code - 503.\n", which the catch
                // below turns into code 2.
                InputStream errorBody = connection.getErrorStream();
                Scanner errorScanner = errorBody == null ? null : new Scanner(errorBody).useDelimiter("\\A");
                String errorStream = errorScanner != null && errorScanner.hasNext() ? errorScanner.next() : "";
                throw new IOException("Http error code - " + responseCode + ".\n" + errorStream);
            }
        } catch (SocketTimeoutException e) {
            throw new ConsentException(4, "The server timed out.", e);
        } catch (IOException e) {
            throw new ConsentException(2, "Error making request.", e);
        }
    }

    public final void reportCsi(LinkedHashMap params, ParamsHolder paramsHolder) {
        // Here the scheduler slot holds the base endpoint string, handler the context, executor
        // the package name, uploadHelper the file-mode flag and timer the target file.
        String csiEndpoint = (String) scheduler;

        Uri.Builder builder = Uri.parse(csiEndpoint).buildUpon();
        // Uri.Builder encodes each parameter; the it and blat values added below are appended as
        // raw text.
        for (Map.Entry entry : (Set<Map.Entry>)params.entrySet()) {
            builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        String url = builder.build().toString();

        if (paramsHolder != null) {
            String secondary = (String) paramsHolder.secondary;
            String primary = (String) paramsHolder.primary;

            StringBuilder urlBuilder = new StringBuilder(url);
            // it is appended before blat, and empty or null values are skipped.
            if (!TextUtils.isEmpty(primary)) {
                urlBuilder.append("&it=").append(primary);
            }
            if (!TextUtils.isEmpty(secondary)) {
                urlBuilder.append("&blat=").append(secondary);
            }
            url = urlBuilder.toString();
        }

        FileOutputStream fileOutputStream = null;
        // When the flag is set, the URL is written to the file and nothing is sent over the
        // network.
        if (((AtomicBoolean) uploadHelper).get()) {
            File file = (File) timer;
            if (file != null) {
                try {
                    // Opens in append mode and writes a newline byte after the URL, so each report
                    // becomes one line; getBytes uses the platform default charset.
                    fileOutputStream = new FileOutputStream(file, true);
                    fileOutputStream.write(url.getBytes());
                    fileOutputStream.write(10);
                } catch (IOException e) {
                    LogHelper.isLoggable(5);
                } finally {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                            LogHelper.isLoggable(5);
                        }
                    }
                }
                return;
            }
            // In file mode with no file, the report is dropped after a warning.
            LogHelper.warn("CsiReporter: File doesn't exist. Cannot write CSI data to file.");
            return;
        }

        HostBundle hostBundle = AdsGlobals.INSTANCE.hostBundle;
        Context context = (Context) handler;
        String packageName = (String) executor;
        // Otherwise the URL is handed to a RequestTask built with the context and package name
        // from this instance's slots.
        new RequestTask(context, packageName, url, null).submit();
    }

}
