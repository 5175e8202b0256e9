/*
 * Bundles three Lazy3 holders and an executor, all final and set once. Each service is created by
 * its holder when first read.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

// The ads SDK's services, each built on first use, with the executor they run on.
public class DeferredServices {
    public final Lazy3 first;
    public final Lazy3 second;
    /**
     * The executor comes between the second and third holders in the constructor's argument order.
     */
    public final ExecutorService executor;
    public final Lazy3 third;

    public DeferredServices(Lazy3 first, Lazy3 second, ExecutorService executor, Lazy3 third) {
        this.first = first;
        this.second = second;
        this.executor = executor;
        this.third = third;
    }
}
