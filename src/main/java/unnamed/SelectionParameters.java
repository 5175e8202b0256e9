package unnamed;

// A track selector's parameters; its callers here use only the type.
public final class SelectionParameters {
}
