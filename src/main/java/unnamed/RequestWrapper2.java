/*
 * BaseWrapper subclass that only passes its WrapperConfig to the base constructor.
 */
package unnamed;

public final class RequestWrapper2 extends BaseWrapper {
    public RequestWrapper2(WrapperConfig wrapperConfig) {
        super(wrapperConfig);
    }
}
