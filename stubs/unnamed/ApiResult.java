// Stand-in for Play services' Task (com.google.android.gms.tasks.Task), which is not served.
package unnamed;

public abstract class ApiResult {
}
