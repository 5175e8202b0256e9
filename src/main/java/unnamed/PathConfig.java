package unnamed;

// A path configuration of the ads SDK's dispatch signal; nothing is called on it here.
public interface PathConfig {
}
