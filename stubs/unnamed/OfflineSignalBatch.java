// Stand-in for a Google Mobile Ads protobuf message (play-services-ads), which is not served.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OfflineSignalBatch {
    public String packageName;
    public int failedRequests;
    public int totalRequests;
    public int completedRequests;
    public long timestamp;
    public long lastSuccessfulRequestTime;
    public final ArrayList signals = new ArrayList();

    public static BaseCommand newBuilder() {
        return new BaseCommand(new OfflineSignalBatch());
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * This stub's device-model setter takes no value and stores nothing, whereas a generated
     * protobuf setter records the value it is given.
     */
    public void setDeviceModel() {
    }

    public void setFailedRequests(int count) {
        this.failedRequests = count;
    }

    public void setTotalRequests(int count) {
        this.totalRequests = count;
    }

    public void setCompletedRequests(int count) {
        this.completedRequests = count;
    }

    public void addAllSignals(List signals) {
        this.signals.addAll(signals);
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setLastSuccessfulRequestTime(long time) {
        this.lastSuccessfulRequestTime = time;
    }
}
