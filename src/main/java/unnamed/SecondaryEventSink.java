package unnamed;

/**
 * Takes every other analytics event, as a breadcrumb.
 */
public interface SecondaryEventSink extends AnalyticsReceiver {
}
