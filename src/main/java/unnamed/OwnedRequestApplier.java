/*
 * Turns an incoming value into a new pending request. apply ignores the value, submits a
 * CallableTask for the stored request to the service's executor, registers the future with the
 * owner's tracker and returns it.
 */
package unnamed;

import java.util.List;

public final class OwnedRequestApplier implements AsyncTransform {
    public final byte kind;
    public final OwnerHolder owner;
    public final RequestParams request;

    public OwnedRequestApplier(OwnerHolder ownerHolder, RequestParams requestParams, byte b) {
        this.kind = b;
        this.owner = ownerHolder;
        this.request = requestParams;
    }

    @Override
    public final PendingFuture apply(Object obj) {
        byte kind = this.kind;
        SignalFuture future;
        RequestParams requestParams = this.request;
        OwnerHolder ownerHolder = this.owner;

        // Both kinds do the same work; kind only decides whether the input is cast to Void or to
        // List, so an input of the other type throws ClassCastException.
        switch (kind) {
            case 0:
                Void voidR = (Void) obj;
                RequestService service = ownerHolder.service;
                // Null check: a missing service fails with NullPointerException before anything is
                // submitted.
                service.getClass();
                future = FutureUtils.submit(new CallableTask((byte) 15, service, requestParams, false), service.executor);
                ownerHolder.tracker.track(20303, future);
                return future;

            default:
                List list = (List) obj;
                RequestService service2 = ownerHolder.service;
                service2.getClass();
                future = FutureUtils.submit(new CallableTask((byte) 15, service2, requestParams, false), service2.executor);
                ownerHolder.tracker.track(20303, future);
                return future;
        }
    }
}
