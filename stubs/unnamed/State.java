// Stand-in for Google Mobile Ads' signal-program machine state (play-services-ads), which is not served.
package unnamed;

import java.util.Optional;

public final class State {
    public final Queue tracker = new Queue();
    public final Accumulator accumulator;
    public final ConfigBuilder2 builder;

    public State(Accumulator accumulator, ConfigBuilder2 builder) {
        this.accumulator = accumulator;
        this.builder = builder;
    }

    // As an ads engine's run state: what it was made with.
    public Object[] parts;

    public State(Object engine, Object config, Object executor, Object priority, String name, Object options) {
        this(null, null);
        this.parts = new Object[] {engine, config, executor, priority, name, options};
    }

    public Optional pendingFailure() {
        return Optional.empty();
    }
}
