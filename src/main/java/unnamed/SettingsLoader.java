/*
 * Only keeps the Priority and kind it is built with, in final fields that never change.
 */
package unnamed;

// Loads the ads settings on its executor; the kind picks which settings.
public final class SettingsLoader {
    public final Priority priority;
    public final byte kind;

    public SettingsLoader(Priority priority, byte kind) {
        this.priority = priority;
        this.kind = kind;
    }
}
