package unnamed;

/**
 * Takes the analytics events the crash reporter itself logged ("_o" is "clx").
 */
public interface PrimaryEventSink extends AnalyticsReceiver {
}
