/*
 * Keeps the text unchanged; nothing is split or checked here, so an empty or malformed string is
 * accepted.
 */
package unnamed;

/**
 * A config record as the engine and BridgeGameConfig.toString write it: colon-separated fields,
 * read back by BridgeGameConfig's SettingsRecord constructor.
 */
public final class SettingsRecord {
    public final String text;

    public SettingsRecord(String text) {
        this.text = text;
    }
}
