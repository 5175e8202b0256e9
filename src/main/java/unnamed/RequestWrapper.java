/*
 * Final BaseWrapper subclass whose constructor only forwards its WrapperConfig.
 */
package unnamed;

public final class RequestWrapper extends BaseWrapper {

    public RequestWrapper(WrapperConfig config) {
        super(config);
    }

}
