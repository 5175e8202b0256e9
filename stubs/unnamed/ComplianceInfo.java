// Stand-in for datatransport-cct's ComplianceData of a log event (com.google.android.datatransport:transport-backend-cct,
// not served): callers use only the type.
package unnamed;

public class ComplianceInfo {
}
