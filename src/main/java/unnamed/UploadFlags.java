/*
 * Declares one boolean flag, created at class setup with the default false.
 */
package unnamed;

// The measurement upload's flag; not served, so it keeps its default.
public final class UploadFlags {
    public static final Flag ENABLED = FlagFactories.factory.createBoolean("measurement.upload.enabled", 0, false);
}
