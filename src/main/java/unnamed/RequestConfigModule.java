/*
 * Wraps one RequestConfig fixed at construction; create and get both hand back that same instance,
 * so every caller shares it.
 */
package unnamed;

// Supplies the request config a signal generation starts from.
public class RequestConfigModule implements ItemSet {
    public final RequestConfig config;

    public RequestConfigModule(RequestConfig config) {
        this.config = config;
    }

    public RequestConfig create() {
        return config;
    }

    @Override
    public Object get() {
        return create();
    }
}
