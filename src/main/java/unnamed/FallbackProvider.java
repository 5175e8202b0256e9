package unnamed;

// The provider DispatchKey's registry lists after DefaultProvider.
public final class FallbackProvider implements Provider {
}
