package unnamed;

// Settings handed to the transport scheduler and the crash handler; no member is called on it.
public interface SettingsProvider {
}
