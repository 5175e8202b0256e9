/*
 * An immutable holder for one ScopeLauncher, set once in the constructor and read through the
 * public field.
 */
package unnamed;

// The JSON format's settings as the encoder reads them: its serializers module.
public final class JsonConfig {
    public final ScopeLauncher launcher;

    public JsonConfig(ScopeLauncher launcher) {
        this.launcher = launcher;
    }
}
