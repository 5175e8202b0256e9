/*
 * Adds nothing to BaseWrapper; it only passes the default instance on to it.
 */
package unnamed;

// ProtoOneofMessage's builder: fills a new message through ProtoOneofMessage's setters.
public final class OneofMessageBuilder extends BaseWrapper {
    public OneofMessageBuilder(WrapperConfig defaultInstance) {
        super(defaultInstance);
    }
}
