/*
 * submit ignores both arguments and always hands back a task that has already failed.
 */
package unnamed;

// A Play services API client. Play services are not served here, so each call's task fails.
public class ApiClient {
    public final TaskImpl submit(int method, ApiCall call) {
        return TaskImpl.failed(new IllegalStateException("Google Play services are not available"));
    }
}
