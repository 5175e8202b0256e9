/*
 * Stateless, so the one INSTANCE serves every request that has already answered; its remove does
 * nothing.
 */
package unnamed;

// The handle of a request that has already answered: nothing to remove.
public final class RequestHandles implements RequestHandle {
    public static final RequestHandles INSTANCE = new RequestHandles();

    @Override
    public void remove() {
    }
}
