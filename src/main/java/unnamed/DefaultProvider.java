package unnamed;

// The first provider DispatchKey's registry lists.
public final class DefaultProvider implements Provider {
}
