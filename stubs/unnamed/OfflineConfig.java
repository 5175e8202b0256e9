// Stand-in for a Google Mobile Ads protobuf message (play-services-ads), which is not served.
package unnamed;

public final class OfflineConfig {
    public int primaryLimit;
    public int secondaryLimit;
    public int mode;

    public static BaseCommand newBuilder() {
        return new BaseCommand(new OfflineConfig());
    }

    public void setPrimaryLimit(int limit) {
        this.primaryLimit = limit;
    }

    public void setSecondaryLimit(int limit) {
        this.secondaryLimit = limit;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
