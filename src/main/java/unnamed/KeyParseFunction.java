package unnamed;

// Tink's key parser for a key type; its callers here use only the type.
public interface KeyParseFunction {
}
