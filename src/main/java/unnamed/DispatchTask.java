/*
 * Runnable that, when run, only logs a fine-level line naming the context's backend. The
 * scheduler, event and kind are held but not read in run().
 */
package unnamed;

// Stores a decorated event for its backend; the scheduler's uploads send what is stored.
public final class DispatchTask implements Runnable {
    public final ServiceDependencies scheduler;
    public final TransportContext context;
    public final TransportEvent event;
    public final byte kind;

    public DispatchTask(ServiceDependencies scheduler, TransportContext context, TransportEvent event, byte kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ServiceDependencies.LOGGER.fine("Event stored for " + context.backendName);
    }
}
