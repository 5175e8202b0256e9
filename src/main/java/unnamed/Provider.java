package unnamed;

// One of the providers a ProviderRegistry lists.
public interface Provider {
}
