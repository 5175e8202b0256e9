package unnamed;

// Metadata of a path the ads SDK's binding signal reads; nothing is called on it here.
public interface PathMetadata {
}
