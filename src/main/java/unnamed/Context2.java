package unnamed;

// The scope a Unity services-registry factory runs in (nothing is read from it here).
public class Context2 {
}
