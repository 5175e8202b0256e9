/*
 * Collects an API call's parts in public fields and turns them into an ApiCall; unset fields stay
 * null or zero.
 */
package unnamed;

// Play services' API call builder (TaskApiCall.Builder).
public final class ApiCallBuilder {
    public Object call;
    public Object[] features;
    public int methodKey;

    public static ApiCallBuilder newBuilder() {
        return new ApiCallBuilder();
    }

    public final ApiCall build() {
        return new ApiCall(call, features, methodKey);
    }
}
