// Stand-in for a Google Mobile Ads protobuf message builder (play-services-ads), which is not served.
package unnamed;

public final class SignalStatisticsBuilder extends BaseCommand {
    public SignalStatisticsBuilder(SignalStatistics message) {
        super(message);
    }
}
