/*
 * Concrete wrapper that passes its target straight to ProxyWrapperBase.
 */
package unnamed;

public final class ProxyWrapper extends ProxyWrapperBase {
    public ProxyWrapper(ProxyTarget target) {
        super(target);
    }
}
