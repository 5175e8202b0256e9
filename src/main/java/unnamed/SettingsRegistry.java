package unnamed;

// The ads SDK's policy signal settings registry; nothing is called on it here.
public interface SettingsRegistry {
}
