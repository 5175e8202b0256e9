/*
 * parse never fails and never returns null: any string, even null, is wrapped as it stands.
 */
package unnamed;

/**
 * Makes a SettingsRecord of the engine's reply. The fields are only split and checked when
 * BridgeGameConfig reads the record.
 */
public final class SettingsRecords {
    public static SettingsRecord parse(String text) {
        return new SettingsRecord(text);
    }
}
