// Stand-in for a Google Mobile Ads protobuf message (play-services-ads), which is not served.
package unnamed;

public final class NetworkInfo {
    public NetworkType networkType;
    public CellType cellType;

    public static BaseCommand newBuilder() {
        return new BaseCommand(new NetworkInfo());
    }

    public void setNetworkType(NetworkType networkType) {
        this.networkType = networkType;
    }

    public void setCellType(CellType cellType) {
        this.cellType = cellType;
    }
}
