/*
 * Immutable record of one API call: the call object, the features it requires and its method key,
 * as ApiCallBuilder produces it.
 */
package unnamed;

// A built Play services API call: its body, required features and method key.
public final class ApiCall {
    public final Object call;
    public final Object[] features;
    public final int methodKey;

    public ApiCall(Object call, Object[] features, int methodKey) {
        this.call = call;
        this.features = features;
        this.methodKey = methodKey;
    }
}
