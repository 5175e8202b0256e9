/*
 * A factory of suppliers: of checks for null once, at creation, so the returned get never yields
 * null.
 */
package unnamed;

import java.util.Objects;

// A graph entry of the ads SDK that hands out one fixed instance.
public interface InstanceProvider extends Supplier {
    // A fixed instance, which must not be null.
    static InstanceProvider of(Object instance) {
        Objects.requireNonNull(instance, "instance cannot be null");
        return () -> instance;
    }
}
