package unnamed;

// The source of the ads SDK's dynamic signal program; nothing is called on it here.
public interface PathSource {
}
