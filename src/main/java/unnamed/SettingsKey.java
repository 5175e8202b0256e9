package unnamed;

// A settings key of the ads SDK's binding signal; nothing is called on it here.
public interface SettingsKey {
}
