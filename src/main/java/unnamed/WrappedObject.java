package unnamed;

// An object handed across the ads SDK's binder boundary (LogValue unwraps it).
public interface WrappedObject {
}
