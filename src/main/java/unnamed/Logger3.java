package unnamed;

/**
 * The ad SDK's click and impression logger. Ads are not served here, so it is only the type that
 * the ad wiring passes around; nothing is built or sent.
 */
public final class Logger3 {
}
