/*
 * Holds a target and a kind for use as a Guava Function; apply returns null whatever the input.
 */
package unnamed;

import com.google.common.base.Function;

/**
 * Function whose body kind picks. Kind 3 recovers a failed step of a batch: the next step runs anyway.
 */
public final class TaggedFunction implements Function {
    public final Object target;
    public final byte kind;

    public TaggedFunction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        // Every kind and input gives null, so a recovered step hands null on as its value.
        return null;
    }
}
