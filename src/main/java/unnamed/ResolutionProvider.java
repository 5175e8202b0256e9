package unnamed;

// Provides a resolution when asked; a resolver hands it back wrapped with its source.
public interface ResolutionProvider {
}
