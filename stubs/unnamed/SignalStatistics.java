// Stand-in for a Google Mobile Ads protobuf message (play-services-ads), which is not served.
package unnamed;

public final class SignalStatistics {
    public OfflineConfig config;

    public SignalStatisticsBuilder toBuilder() {
        SignalStatistics copy = new SignalStatistics();
        copy.config = config;
        return new SignalStatisticsBuilder(copy);
    }

    public void setConfig(OfflineConfig config) {
        this.config = config;
    }
}
