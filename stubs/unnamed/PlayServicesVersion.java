// Stand-in for Play services' GOOGLE_PLAY_SERVICES_VERSION_CODE constant holder.
package unnamed;

public final class PlayServicesVersion {
    public static final int MIN_VERSION = 12451000;
}
