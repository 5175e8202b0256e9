/*
 * Wraps one RequestBuilder fixed at construction; create and get both return that same instance
 * and never make a new one.
 */
package unnamed;

// Supplies the request builder it holds.
public class RequestBuilderModule implements ItemSet {
    public final RequestBuilder value;

    public RequestBuilderModule(RequestBuilder value) {
        this.value = value;
    }

    public RequestBuilder create() {
        return value;
    }

    @Override
    public Object get() {
        return create();
    }
}
