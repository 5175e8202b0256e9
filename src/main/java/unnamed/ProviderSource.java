package unnamed;

// The ads component's source of its bindings, handed on with its callback executor.
public final class ProviderSource {
}
