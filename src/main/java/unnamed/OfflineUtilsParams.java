/*
 * Value object bundling an Activity, an optional OverlayInfo and two optional strings, with
 * value-based equals, hashCode and toString. activity is required, because equals, hashCode and
 * toString all call methods on it. The other three fields may be null, and a null field equals
 * only another null field. hashCode uses 0 for each null field, so equal instances hash alike.
 */
package unnamed;

import android.app.Activity;

public final class OfflineUtilsParams {
    public final Activity activity;
    public final OverlayInfo overlay;
    public final String queryId;
    public final String uri;

    public OfflineUtilsParams(Activity activity, OverlayInfo overlay, String queryId, String uri) {
        this.activity = activity;
        this.overlay = overlay;
        this.queryId = queryId;
        this.uri = uri;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OfflineUtilsParams) {
            OfflineUtilsParams offlineUtilsParams = (OfflineUtilsParams) obj;
            if (this.activity.equals(offlineUtilsParams.activity)) {
                OverlayInfo overlay = this.overlay;
                OverlayInfo otherOverlay = offlineUtilsParams.overlay;
                if (overlay == null ? otherOverlay == null : overlay.equals(otherOverlay)) {
                    String queryId = this.queryId;
                    String otherQueryId = offlineUtilsParams.queryId;
                    if (queryId == null ? otherQueryId != null : !queryId.equals(otherQueryId)) {
                        return false;
                    }
                    String uri = this.uri;
                    String otherUri = offlineUtilsParams.uri;
                    if (uri == null ? otherUri == null : uri.equals(otherUri)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Starts from the activity hash XOR 1000003, then for each later field multiplies by
        // 1000003 and XORs in that field's hash. With all three optional fields null, the result
        // is (activityHash ^ 1000003) multiplied by 1000003 three times, wrapping on int overflow.
        int hashCode = (this.activity.hashCode() ^ 1000003) * 1000003;
        OverlayInfo overlay = this.overlay;
        int overlayHash = overlay == null ? 0 : overlay.hashCode();
        String queryId = this.queryId;
        int queryIdHash = queryId == null ? 0 : queryId.hashCode();
        String uri = this.uri;
        return ((((hashCode ^ overlayHash) * 1000003) ^ queryIdHash) * 1000003) ^ (uri != null ? uri.hashCode() : 0);
    }

    public final String toString() {
        String activityText = this.activity.toString();
        // A null overlay is rendered as "null".
        String overlayText = String.valueOf(this.overlay);
        String queryId = this.queryId;
        String uri = this.uri;
        int length = activityText.length();
        int length2 = String.valueOf(overlayText).length();
        int length3 = String.valueOf(queryId).length();
        // Pre-sizes the builder so the appends need no regrowth: the four value lengths, plus 40
        // for the first two labels, 13 and 6 for the next two, and 1 for the closing brace.
        StringBuilder sb = new StringBuilder(String.valueOf(uri).length() + length3 + length2 + length + 40 + 13 + 6 + 1);
        PreferenceWriter.appendPairs(sb, "OfflineUtilsParams{activity=", activityText, ", adOverlay=", overlayText);
        PreferenceWriter.appendPairs(sb, ", gwsQueryId=", queryId, ", uri=", uri);
        sb.append("}");
        return sb.toString();
    }
}
