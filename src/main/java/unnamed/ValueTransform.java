/*
 * get calls get on a Provider2 dependency every time and otherwise returns the dependency as is.
 * getScheduler casts that result and throws ClassCastException if it is not a Scheduler.
 */
package unnamed;

// An ads graph entry over one dependency: it hands on its id source, or its scheduler.
public class ValueTransform implements Provider2 {
    public final Object dependency;
    public final byte kind;

    public ValueTransform(Object dependency, byte kind) {
        this.dependency = dependency;
        this.kind = kind;
    }

    public Scheduler getScheduler() {
        return (Scheduler) get();
    }

    @Override
    public Object get() {
        return dependency instanceof Provider2 ? ((Provider2) dependency).get() : dependency;
    }
}
