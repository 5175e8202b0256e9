/*
 * The kind byte is fixed at construction and decides how each result is cast before it goes to the
 * listener. Errors are wrapped and delivered the same way for every kind.
 */
package unnamed;

import java.util.Objects;

// Forwards results and errors to a ResultHandler, tagged; kind selects the result type
public final class ResultCallback8 extends CommonUtils2 {
    public final byte kind;
    public final String tag;
    public final ResultHandler listener;
    
    public ResultCallback8(ResultHandler listener, String tag, byte kind) {
        super();
        this.kind = kind;
        this.tag = tag;
        // A null listener raises NullPointerException here, so every callback is built with a
        // listener.
        Objects.requireNonNull(listener);
        this.listener = listener;
    }
    
    @Override
    public final void onRequest(ErrorInfo obj) {
        byte kind = this.kind;
        ResultHandler listener = this.listener;
        // All three branches do the same thing, so the kind byte never changes how failures are
        // delivered.
        switch (kind) {
            case 0:
                listener.deliverFailure(ResultHandler.wrapError(obj));
                break;
            case 1:
                listener.deliverFailure(ResultHandler.wrapError(obj));
                break;
            default:
                listener.deliverFailure(ResultHandler.wrapError(obj));
                break;
        }
    }
    
    @Override
    public final void onResult(Object obj) {
        // Kind 0 expects a ResultPayload, 1 a ResultBundle, and any other value a ResultRecord. A
        // result of another type raises ClassCastException before delivery.
        switch (kind) {
            case 0: {
                String str = tag;
                ResultPayload payload = (ResultPayload) obj;
                this.listener.deliverResult(payload, str);
                break;
            }
            case 1: {
                String str = tag;
                ResultBundle bundle = (ResultBundle) obj;
                this.listener.deliverResult(bundle, str);
                break;
            }
            default: {
                String str = tag;
                ResultRecord record = (ResultRecord) obj;
                this.listener.deliverResult(record, str);
                break;
            }
        }
    }
}
