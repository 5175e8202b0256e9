package unnamed;

// The app store the ads SDK's logger reports; nothing is called on it here.
public interface Marketplace {
}
