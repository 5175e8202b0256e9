/*
 * A final subclass of BaseWrapper that adds nothing; it only passes its WrapperConfig to the
 * parent constructor.
 */
package unnamed;

public final class MessageBuilder2 extends BaseWrapper {
    public MessageBuilder2(WrapperConfig wrapperConfig) {
        super(wrapperConfig);
    }
}
