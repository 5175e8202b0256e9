// Stand-in for datatransport-cct's abstract LogEvent (com.google.android.datatransport:transport-backend-cct,
// not served), which its value class LogEvent extends.
package unnamed;

public abstract class LogEventBase {
}
