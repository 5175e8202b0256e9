/*
 * An immutable record of five measurement settings; the private constructor leaves create as the
 * only way to build one.
 */
package unnamed;

// Open Measurement's session configuration: what is measured and who reports its events.
public final class OmidSessionConfig {
    public final CreativeType creativeType;
    public final ImpressionType impressionType;
    public final OwnerType impressionOwner;
    public final OwnerType mediaEventsOwner;
    public final boolean isolateVerificationScripts;

    private OmidSessionConfig(CreativeType creativeType, ImpressionType impressionType, OwnerType impressionOwner, OwnerType mediaEventsOwner, boolean isolateVerificationScripts) {
        this.creativeType = creativeType;
        this.impressionType = impressionType;
        this.impressionOwner = impressionOwner;
        this.mediaEventsOwner = mediaEventsOwner;
        this.isolateVerificationScripts = isolateVerificationScripts;
    }

    /**
     * Passes every argument through in the same order with no validation, so nulls and any
     * combination of owner types are accepted.
     */
    public static OmidSessionConfig create(CreativeType creativeType, ImpressionType impressionType, OwnerType impressionOwner, OwnerType mediaEventsOwner, boolean isolateVerificationScripts) {
        return new OmidSessionConfig(creativeType, impressionType, impressionOwner, mediaEventsOwner, isolateVerificationScripts);
    }
}
