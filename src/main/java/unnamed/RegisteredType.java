package unnamed;

// The type a Unity registry factory looks up before it makes its store (nothing registers it here).
public final class RegisteredType {
}
