package unnamed;

// The owner of the ads SDK's content signal settings; nothing is called on it here.
public interface SettingsOwner {
}
