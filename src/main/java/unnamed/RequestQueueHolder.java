/*
 * Sends network requests through one process-wide queue, created lazily by the first constructor
 * call. The constructor gets the queue either from QueueFactory or by building and starting one
 * locally, depending on a flag read after SettingsHolder is initialised. performRequest wraps the
 * method, URL, headers and body into a request tied to a fresh result holder. It may record the
 * request with a timeout watchdog, then enqueues it and returns the holder at once.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class RequestQueueHolder {
    public static final Object LOCK = new Object();
    public static NetworkQueue sQueue;

    public RequestQueueHolder(Context context) {
        NetworkQueue queue;
        // The application context is preferred, so the shared queue does not keep a short-lived
        // context; the given context is used when there is none.
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        // LOCK makes concurrent first constructions build only one queue; every later construction
        // reuses sQueue.
        synchronized (LOCK) {
            if (sQueue == null) {
                // Settings are initialised before the flag is looked up in the registry.
                SettingsHolder.initialize(context);
                FlagHolder flag = SettingsHolder.sharedQueueFlag;
                if (((Boolean) Registry.DEFAULT.flags.get(flag)).booleanValue()) {
                    queue = QueueFactory.create(context);
                } else {
                    Writer2 writer2 = new Writer2(new ConnectionFactory((byte) 12));
                    Context applicationContext = context.getApplicationContext();
                    queue = new NetworkQueue(new QueueCache(new TypedHolder(applicationContext, (byte) 23)), writer2);
                    // Only the locally built queue is started in this method.
                    queue.start();
                }
                sQueue = queue;
            }
        }
    }

    /**
     * Enqueueing goes through the static sQueue, which exists once any instance has been
     * constructed.
     */
    public final EmptyHolder performRequest(int i, String str, HashMap hashMap, byte[] bArr) {
        EmptyHolder emptyHolder = new EmptyHolder();
        TaggedHolder2 taggedHolder2 = new TaggedHolder2(this, str, emptyHolder, (byte) 24);
        TimeoutWatchdogHelper timeoutWatchdogHelper = new TimeoutWatchdogHelper();
        NetworkRequest request = new NetworkRequest(this, i, str, emptyHolder, taggedHolder2, bArr, hashMap, timeoutWatchdogHelper);
        if (TimeoutWatchdogHelper.isEnabled()) {
            try {
                Map map = request.getHeaders();
                if (TimeoutWatchdogHelper.isEnabled()) {
                    timeoutWatchdogHelper.record("onNetworkRequest", new LaunchParams(str, "GET", map, bArr, (byte) 5));
                }
            } catch (RequestException e) {
                int level = LogHelper.level;
                LogHelper.warn(e.getMessage());
            }
        }
        sQueue.add(request);
        // The holder returns before the request runs; the same holder was handed to the request
        // and its listener above.
        return emptyHolder;
    }
}
