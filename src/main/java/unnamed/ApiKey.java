/*
 * Names an API client by a string. There is no equals override, so two keys match only when they
 * are the same object.
 */
package unnamed;

/** Identifies one Play-services API client in the API manager. */
public final class ApiKey {
    public final String apiName;

    public ApiKey(String apiName) {
        this.apiName = apiName;
    }
}
