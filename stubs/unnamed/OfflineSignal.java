// Stand-in for a Google Mobile Ads protobuf message (play-services-ads), which is not served.
package unnamed;

public final class OfflineSignal {
    public static OfflineSignal parseFrom(byte[] data) {
        // Any bytes throw here, even well-formed ones, which a protobuf parseFrom would decode.
        throw new InvalidProtoException("offline signals are not served");
    }

    public Object getSucceeded() {
        return null;
    }

    public long getRequestTime() {
        return 0L;
    }
}
