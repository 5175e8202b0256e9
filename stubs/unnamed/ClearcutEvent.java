// Stand-in for a Google Mobile Ads protobuf message (play-services-ads), which is not served.
package unnamed;

public final class ClearcutEvent {
    public OfflineSignalBatch offlineSignals;
    public SignalStatistics statistics = new SignalStatistics();

    public void setOfflineSignals(OfflineSignalBatch batch) {
        this.offlineSignals = batch;
    }

    public SignalStatistics getStatistics() {
        return statistics;
    }

    public void setStatistics(SignalStatistics statistics) {
        this.statistics = statistics;
    }
}
