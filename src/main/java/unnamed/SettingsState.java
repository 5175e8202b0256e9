package unnamed;

// The ads SDK's settings state, as its signal collectors are handed it; nothing is called on it here.
public interface SettingsState {
}
