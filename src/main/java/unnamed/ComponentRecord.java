package unnamed;

// A record of the ads SDK's component for its callback signal; nothing is called on it here.
public interface ComponentRecord {
}
