/*
 * Runs a lookup that puts its result into a shared AtomicReference for another thread. Kinds 0 and
 * 1 read a config flag or value, keyed by the component's identity id, while holding the
 * reference's monitor. They store the result and notify one waiter on that monitor. Any other kind
 * instead enqueues a ServiceCall that carries the reference, built for ClientType.SGTM_CLIENT, and
 * does no notify here.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultWaiter implements Runnable {
    public final byte kind;
    public final AtomicReference reference;
    public final ComponentHolder holder;
    public ResultWaiter(ComponentHolder holder, AtomicReference atomicReference, byte kind) {
        this.kind = kind;
        // Kind 2 skips the null check on holder; the other kinds fail at once with
        // NullPointerException when holder is null.
        switch (kind) {
            case 1:
                this.reference = atomicReference;
                Objects.requireNonNull(holder);
                this.holder = holder;
                return;
            case 2:
                this.holder = holder;
                this.reference = atomicReference;
                return;
            default:
                this.reference = atomicReference;
                Objects.requireNonNull(holder);
                this.holder = holder;
                return;
        }
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AtomicReference atomicReference = this.reference;
                synchronized (atomicReference) {
                    try {
                        MeasurementComponent component = (MeasurementComponent) this.holder.component;
                        atomicReference.set(component.config.readFlag(component.identity().getId(), ConfigFlags.flagQuery));
                    } finally {
                        this.reference.notify();
                    }
                }
                return;
            case 1:
                AtomicReference atomicReference2 = this.reference;
                synchronized (atomicReference2) {
                    try {
                        MeasurementComponent component2 = (MeasurementComponent) this.holder.component;
                        atomicReference2.set(component2.config.readValue(component2.identity().getId(), ConfigFlags.valueQuery));
                    } finally {
                        this.reference.notify();
                    }
                }
                return;
            default:
                ServiceClient client = ((MeasurementComponent) this.holder.component).serviceClient();
                ClientConfig config = ClientConfig.forType(ClientType.SGTM_CLIENT);
                AtomicReference atomicReference3 = this.reference;
                client.checkThread();
                client.checkReady();
                ClientRequest request = client.buildRequest(false);
                // run returns right after enqueueing, without waiting on or notifying the
                // reference.
                client.enqueue(new ServiceCall(client, atomicReference3, request, config, (byte) 15, false));
                return;
        }
    }
}
