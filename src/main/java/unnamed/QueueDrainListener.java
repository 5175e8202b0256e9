/*
 * A Runnable wrapper: each run forwards to the connector's drainQueue, so one listener can be
 * signalled any number of times.
 */
package unnamed;

// Drains the ads request queue of its connector when the queue is signalled.
public final class QueueDrainListener implements Runnable {
    public final ServiceConnector connector;
    public final byte kind;

    public QueueDrainListener(ServiceConnector connector, byte kind) {
        this.connector = connector;
        this.kind = kind;
    }

    @Override
    public final void run() {
        connector.drainQueue();
    }
}
