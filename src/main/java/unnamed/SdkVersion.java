/*
 * An immutable triple of version parts; with no equals of its own, instances compare by identity.
 */
package unnamed;

/**
 * A version number of an SDK: major.minor.micro.
 */
public final class SdkVersion {
    public final int major;
    public final int minor;
    public final int micro;

    public SdkVersion(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }
}
