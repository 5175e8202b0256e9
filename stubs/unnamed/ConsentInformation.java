// Stand-in for the User Messaging Platform's consent information (not served): the state of
// the latest update request.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ConsentInformation {
    public final Object lock = new Object();
    // Set once an update was requested.
    public boolean started;
    public ConsentRequestParameters requestParameters;
    public final ConsentRequestLog stats = new ConsentRequestLog();
    public final ConsentComponents executorHolder;

    public ConsentInformation(ConsentComponents executorHolder) {
        this.executorHolder = executorHolder;
    }

    // When each update request was made (milliseconds).
    public static final class ConsentRequestLog {
        public final AtomicReference timestamps = new AtomicReference(new ConcurrentLinkedQueue());
    }
}
