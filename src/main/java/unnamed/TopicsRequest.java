/*
 * Value holder for one flag: equality and hashing depend only on shouldRecordObservation, and
 * toString gives a fixed prefix followed by that flag.
 */
package unnamed;

public final class TopicsRequest {
    public final boolean shouldRecordObservation;

    public TopicsRequest(boolean shouldRecordObservation) {
        this.shouldRecordObservation = shouldRecordObservation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopicsRequest)) {
            return false;
        }
        TopicsRequest request = (TopicsRequest) other;
        return shouldRecordObservation == request.shouldRecordObservation;
    }

    @Override
    public final int hashCode() {
        // Adding a constant keeps equal requests equal in hash, since both flag values pass
        // through Boolean.hashCode.
        return Boolean.hashCode(shouldRecordObservation) + 1169068184;
    }

    @Override
    public final String toString() {
        String value = "GetTopicsRequest: adsSdkName=com.google.android.gms.ads, shouldRecordObservation=" + shouldRecordObservation;
        return value;
    }
}
