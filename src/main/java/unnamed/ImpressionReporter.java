package unnamed;

// Reports an ad's impressions; nothing is sent here.
public final class ImpressionReporter {
}
