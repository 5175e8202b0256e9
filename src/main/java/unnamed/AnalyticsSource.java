package unnamed;

// The source of the ads SDK's analytics values, handed to its data cache.
public interface AnalyticsSource {
}
