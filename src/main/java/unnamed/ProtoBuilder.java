/*
 * Passes the default instance to BaseWrapper and adds an empty ensureMutable and a build.
 */
package unnamed;

/**
 * The builder of ProtoMessage and of its StateFlags; it adds nothing to BaseWrapper.
 */
public final class ProtoBuilder extends BaseWrapper {
    public ProtoBuilder(WrapperConfig defaultInstance) {
        super(defaultInstance);
    }

    // Each builder fills its own new message, so it is always writable.
    public void ensureMutable() {
    }

    /**
     * Returns the inherited instance field as is, with no copy or check.
     */
    public WrapperConfig build() {
        return instance;
    }
}
