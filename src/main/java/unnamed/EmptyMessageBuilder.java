/*
 * A builder with no setters of its own; it only passes the default instance to BaseWrapper.
 */
package unnamed;

// EmptyMessage's builder: nothing to set, it builds the empty message.
public final class EmptyMessageBuilder extends BaseWrapper {
    public EmptyMessageBuilder(WrapperConfig defaultInstance) {
        super(defaultInstance);
    }
}
