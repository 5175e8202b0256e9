package unnamed;

/**
 * The builder of ProtoMessage and of its StateFlags; it adds nothing to BaseWrapper.
 */
public final class ProtoBuilder extends BaseWrapper {
    public ProtoBuilder(WrapperConfig defaultInstance) {
        super(defaultInstance);
    }
}
