package unnamed;

// Settings content of the ads SDK's content signal; nothing is called on it here.
public interface SettingsContent {
}
