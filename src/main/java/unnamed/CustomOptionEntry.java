/*
 * Immutable record of one legacy slot's flag, title and config, stored as given with no checks.
 */
package unnamed;

/**
 * One slot of the legacy "customOptions" blob: whether the slot was in use, its title and its
 * game config.
 */
public final class CustomOptionEntry {
    public final boolean enabled;
    public final String title;
    public final BridgeGameConfig value;

    public CustomOptionEntry(boolean enabled, String title, BridgeGameConfig value) {
        this.enabled = enabled;
        this.title = title;
        this.value = value;
    }
}
