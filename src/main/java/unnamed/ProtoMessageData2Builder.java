/*
 * Only passes the default instance it is given to BaseWrapper; it adds no members.
 */
package unnamed;

// ProtoMessageData2's builder: fills a new message through ProtoMessageData2's setters.
public final class ProtoMessageData2Builder extends BaseWrapper {
    public ProtoMessageData2Builder(WrapperConfig defaultInstance) {
        super(defaultInstance);
    }
}
