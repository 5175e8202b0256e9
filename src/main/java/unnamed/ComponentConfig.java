package unnamed;

// A component configuration of the ads SDK's web view session; nothing is called on it here.
public interface ComponentConfig {
}
