package unnamed;

// The parts of the ads SDK's policy signal settings; nothing is called on it here.
public interface SettingsParts {
}
