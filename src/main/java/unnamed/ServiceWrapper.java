/*
 * Thin subclass that passes its configuration straight to the base wrapper.
 */
package unnamed;

public final class ServiceWrapper extends BaseWrapper {
    public ServiceWrapper(WrapperConfig wrapperConfig) {
        super(wrapperConfig);
    }
}
