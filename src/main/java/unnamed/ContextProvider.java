package unnamed;

// A holder of a context that ContextWrapper is built over.
public final class ContextProvider {
}
