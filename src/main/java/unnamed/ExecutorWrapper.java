/*
 * Subclass of BaseWrapper that only passes its config to the base constructor.
 */
package unnamed;

public final class ExecutorWrapper extends BaseWrapper {
    public ExecutorWrapper(WrapperConfig wrapperConfig) {
        super(wrapperConfig);
    }
}
